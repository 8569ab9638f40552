/*
 * Runs the main video list screen. onCreate builds every dialog, the two-column grid, the Google
 * sign-in client and the billing and update hooks, then acts on the launch intent. Fetches go
 * through viewModel.repository: each call enqueues a callback that posts into a new
 * MutableLiveData, and that LiveData is observed with this activity as lifecycle owner, so each
 * observer is dropped when the activity is destroyed. Fetched episodes are flattened by
 * refreshList into contentItems for contentAdapter. A chosen video waits in pendingVideo until the
 * login, premium or ad checks let openVideo start VideoActivity.
 */
package com.selverel.app.ui.activities;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.auth.FirebaseAuth;
import com.selverel.app.R;
import app.api.AnonymousTokenCallback;
import app.api.ApiRepository;
import app.api.GoogleLoginCallback;
import app.api.LoginCallback;
import com.selverel.app.api.PromotedClickCallback;
import app.api.VideoCallback;
import com.selverel.app.api.UpdateInfoCallback;
import app.api.VideoThumbsCallback;
import app.listeners.ContentAdapter;
import app.listeners.VerticalVideoAdapter;
import com.selverel.app.models.Comment;
import com.selverel.app.models.Divider;
import com.selverel.app.models.GoogleBannerAd;
import com.selverel.app.models.GoogleMediumBannerAd;
import com.selverel.app.models.GoogleSubscription;
import com.selverel.app.models.ListContent;
import com.selverel.app.models.PremiumVideos;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.VideoThumb;
import app.core.data.service.ApiService;
import com.selverel.app.session.PremiumManager;
import app.ui.callbacks.VideoItemListener;
import app.ui.listeners.ActivityResultListener;
import com.selverel.app.ui.listeners.AttachFileClickListener;
import app.ui.listeners.AccountBackClickListener;
import app.ui.listeners.AttachFileLabelObserver;
import app.ui.listeners.BillingSkuListener;
import app.ui.listeners.BottomNavListener;
import app.ui.listeners.BugReportEmailListener;
import app.ui.listeners.BuyButtonListener;
import app.ui.listeners.BuyPremiumClickListener;
import app.ui.listeners.CancelAndExitClickListener;
import app.ui.listeners.CancelClickListener;
import app.ui.listeners.CancelDialogClickListener;
import app.ui.listeners.CancelRClickListener;
import app.ui.listeners.CancelUploadClickListener;
import app.ui.listeners.CompleteListener;
import app.ui.listeners.ContactEmailClickListener;
import app.ui.listeners.DialogCancelListener;
import app.ui.listeners.DialogShowListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.EulaClickListener;
import app.ui.listeners.FacebookClickListener;
import app.ui.listeners.FacebookLoginClickListener;
import app.ui.listeners.FinishClickListener;
import app.ui.listeners.FirstInstagramClickListener;
import app.ui.listeners.GoPremiumCloseClickListener;
import app.ui.listeners.GoogleSignInClickListener;
import app.ui.listeners.IgnoreErrorListener;
import app.ui.listeners.InstagramClickListener;
import app.ui.listeners.ListActivityBillingListener;
import app.ui.listeners.ListActivityCancelClickListener;
import app.ui.listeners.ListActivityCancelListener;
import app.ui.listeners.ListActivityDismissListener;
import app.ui.listeners.ListCancelClickListener;
import app.ui.listeners.ListContentObserver;
import app.ui.listeners.ListDialogDismissListener;
import app.ui.listeners.ListDialogShowClickListener;
import app.ui.listeners.ListExitClickListener;
import app.ui.listeners.ListGridLayoutManager;
import app.ui.listeners.ListGridScrollListener;
import app.ui.listeners.ListOrientationShowListener;
import app.ui.listeners.ListRecyclerListener;
import app.ui.listeners.ListRewardClickListener;
import app.ui.listeners.ListShowClickListener;
import app.ui.listeners.ListSpanSizeLookup;
import app.ui.listeners.ListTokenObserver;
import app.ui.listeners.ListUpdateResultListener;
import app.ui.listeners.ListVideoObserver;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginObserver;
import app.ui.listeners.LoginResponseObserver;
import app.ui.listeners.ManageSubscriptionClickListener;
import app.ui.listeners.NoOpCancelListener;
import app.ui.listeners.NotificationBackClickListener;
import app.ui.listeners.NotifyFrequencyChangeListener;
import app.ui.listeners.OpenInstagramFollowListener;
import app.ui.listeners.OpenInstagramListener;
import app.ui.listeners.OpenUserAgreementListener;
import app.ui.listeners.OpenYoutubeChannelListener;
import app.ui.listeners.PhotoPickClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.ProfilePictureObserver;
import app.ui.listeners.PurchaseAcknowledgeObserver;
import app.ui.listeners.PurchaseHistoryListener;
import app.ui.listeners.PurchaseResultObserver;
import app.ui.listeners.SignUpBackClickListener;
import com.selverel.app.ui.listeners.PurchaseStartedRunnable;
import com.selverel.app.ui.listeners.RateNowClickListener;
import app.ui.listeners.CompleteUpdateClickListener;
import app.ui.listeners.ResetDialogShowListener;
import app.ui.listeners.RetryClickListener;
import app.ui.listeners.ServerResponseObserver;
import app.ui.listeners.ShowDialogClickListener;
import app.ui.listeners.ShowDpCheckListener;
import app.ui.listeners.SignUpCancelListener;
import app.ui.listeners.SignUpClickListener;
import com.selverel.app.ui.listeners.SignUpShowListener;
import app.ui.listeners.SortOptionShowListener;
import app.ui.listeners.SubscriptionCancelListener;
import app.ui.listeners.SubscriptionClickListener;
import app.ui.listeners.SubscriptionDialogShowListener;
import app.ui.listeners.UserAgreementClickListener;
import app.ui.listeners.UserProfileObserver;
import app.viewmodels.ContentViewModel;

import com.selverel.app.utils.NpaGridLayoutManager;

import common.util.Utils;
import com.utils.ApiClientHolder;

import g.a.a.a.e_2;
import g.a.a.a.i_2;
import g.a.a.a.p;
import g.a.a.a.q;
import g.a.a.a.z;
import g.c.g_2;
import g.d.b.d.a.l_2;
import g.d.b.d.h.a.e33;
import g.d.b.d.n.c0;
import g.d.b.d.n.h_2;
import g.d.b.d.n.j_2;
import g.d.b.f.a.d.b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;

/**
 * Serves as the click listener for the back, search and cast views and as the VideoItemListener
 * for grid rows. It also implements i_2 and e_2, and onCreate passes this activity twice to the
 * billing client it builds.
 */
public class ListActivity extends AppCompatActivity implements View.OnClickListener, i_2, e_2,
        VideoItemListener {
    /**
     * Holds the Uri of an attached image. onCreate observes it with an AttachFileLabelObserver,
     * which is given the report-bug dialog's attach button.
     */
    public final MutableLiveData<Uri> imageUriData = new MutableLiveData<>();
    /**
     * Registered with appUpdateManager at the end of onCreate. On state code 11 it raises the
     * restart snackbar and passes itself to appUpdateManager.e, the same call onDestroy makes with
     * this listener.
     */
    public final b installStateListener = new b() {
        @Override
        public void a(Object state) {
            // 11 = update downloaded
            if (((InstallState) state).c() == 11) {
                showUpdateSnackbar();
                appUpdateManager.e(installStateListener);
            }
        }
    };
    /**
     * Registered in a field initializer, so registration happens before the activity is started,
     * which registerForActivityResult requires. Results go to an ActivityResultListener that holds
     * this activity.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this));
    public List<VideoThumb> videos;
    public PremiumManager userSession;
    public VerticalVideoAdapter premiumAdapter;
    public ContentAdapter contentAdapter;
    /**
     * The grid's rows in on-screen order. refreshList clears and rebuilds it on every call, then
     * copies it into contentAdapter.items.
     */
    public List<ListContent> contentItems;
    /**
     * Episode list for the "all episodes" section. onCreate creates it empty and refreshList reads
     * it; this class never adds to it.
     */
    public List<VideoThumb> allEpisodes;
    /**
     * Episodes for the premium section. refreshList adds that section only while this list has at
     * least one entry.
     */
    public List<VideoThumb> premiumEpisodes;
    public NpaGridLayoutManager layoutManager;
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public ImageView backImage;
    public ImageButton castButton;
    public LinearLayout searchLayout;
    public Button noButton;
    public BottomNavigationView bottomNav;
    public RecyclerView recyclerView;
    public ProgressBar contentProgress;
    /**
     * Page number that onResume passes to loadPage on the first load after login. It starts at 1.
     */
    public int currentPage = 1;
    public boolean isLoading = false;
    public boolean isRefreshing = false;
    /**
     * The video waiting to be played. onVideoSelected and onVideoLongPressed set it; each path
     * that calls openVideo then nulls it. While it is still set, playPendingVideo can retry once
     * the user's state changes.
     */
    public VideoThumb pendingVideo;
    public ContentViewModel viewModel;
    public Dialog loginDialog;
    public Dialog faqDialog;
    public Dialog reportBugDialog;
    public Dialog paymentFailedDialog;
    public ProgressBar signInProgress;
    public Dialog signUpDialog;
    public Dialog paymentSuccessDialog;
    public Dialog rateAppDialog;
    public Dialog aboutUsDialog;
    public Dialog watchAdDialog;
    public Dialog rateOnStoreDialog;
    public Dialog emailLoginDialog;
    public Dialog serverBusyDialog;
    public Dialog accountDialog;
    public Dialog goPremiumDialog;
    public Dialog processingDialog;
    public Dialog subscriptionDialog;
    public Dialog notificationDialog;
    public PromotedContent promotedContent;
    public boolean hasPendingAd;
    public SimpleDraweeView userAvatar;
    public FirebaseAuth firebaseAuth;
    public g.d.b.d.b.a.e.a googleSignInClient;
    public g_2 callbackManager;
    public LoginButton facebookLoginButton;
    public g.d.b.d.a.e0.b rewardedAd;
    public g.a.a.a.c_2 billingClient;
    public SkuDetails skuDetails;
    public PurchaseHistoryRecord purchaseHistory;
    /**
     * Makes the first page and subscription fetch in onResume run once per activity instance after
     * login; this class never sets it back to false.
     */
    public boolean contentLoaded;
    /**
     * Assigned in onCreate. onResume, onDestroy and installStateListener all use it, so each
     * assumes onCreate has already run.
     */
    public g.d.b.f.a.a.b appUpdateManager;

    public ListActivity() {
        if (pendingVideo != null) {
            openVideo();
            pendingVideo = null;
        }
    }

    /**
     * Asks the server for app info under the "update" key. The observer receives this activity and
     * the update info passed in, and gets the server reply once the callback posts it.
     */
    public final void observeAppUpdate(final g.d.b.f.a.a.a info) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData updateLiveData = new MutableLiveData<>();
        repository.apiService.getAppInfo("update").enqueue(new UpdateInfoCallback(repository, updateLiveData));
        updateLiveData.observe(this, new PurchaseResultObserver(this, info));
    }

    /**
     * Loads user info without a session token. It is the path for logged-out users and is called
     * from onResume and after logout; ListTokenObserver handles the reply.
     */
    public final void loadUserInfo() {
        ApiRepository repository = viewModel.repository;
        MutableLiveData userInfoLiveData = new MutableLiveData<>();
        repository.apiService.getUserInfo().enqueue(new AnonymousTokenCallback(repository, userInfoLiveData));
        userInfoLiveData.observe(this, new ListTokenObserver(this));
    }

    /**
     * Goes through the view model instead of the repository, passing the stored token and the user
     * id converted to a String; UserProfileObserver handles the result.
     */
    public final void loadSubscriptionInfo() {
        this.viewModel.getUserProfile(userSession.getToken(), String.valueOf(userSession.getUserId())).observe(this, new UserProfileObserver(this));
    }

    /**
     * Requires pendingVideo to be non-null and leaves it set, so callers null it afterwards.
     * getId() is narrowed with an int cast for the video_id extra. Each call adds one to
     * video_view_count, so a stored 4 becomes 5.
     */
    public final void openVideo() {
        Intent intent = new Intent(ListActivity.this, VideoActivity.class);
        intent.putExtra("video_id", (int) pendingVideo.getId());
        startActivity(intent);
        userSession.editor.putLong("video_view_count", userSession.getVideoViewCount() + 1L).apply();
    }

    /**
     * Retry path for a stored selection, and a no-op when nothing is pending. A free video opens
     * at once. A premium video opens only for premium users, after goPremiumDialog is cancelled if
     * it is still showing. Otherwise the dialog is shown and pendingVideo stays set for the next
     * attempt. Unlike onVideoSelected, this method does not check login.
     */
    public final void playPendingVideo() {
        if (pendingVideo != null) {
            if (pendingVideo.isVideoIsPremium()) {
                if (userSession.isPremium()) {
                    if (goPremiumDialog.isShowing()) {
                        goPremiumDialog.cancel();
                    }
                    openVideo();
                    pendingVideo = null;
                } else {
                    goPremiumDialog.show();
                }
            } else {
                openVideo();
                pendingVideo = null;
            }
        }
    }

    /**
     * Loads the rewarded ad unit named in resources with a default request. The callback branch
     * that receives loadAdError sets rewardedAd to null, and the other stores the loaded object,
     * so rewardedAd is non-null only after a successful load. onResume calls this again whenever
     * rewardedAd is null.
     */
    public final void loadRewardedAd() {
        g.d.b.d.a.f_2.a adRequestBuilder = new g.d.b.d.a.f_2.a();
        g.d.b.d.a.f_2 adRequest = new g.d.b.d.a.f_2(adRequestBuilder);

        g.d.b.d.a.e0.b.a(this,
                getString(R.string.admob_rewarded_ad_id), adRequest, new g.d.b.d.a.e0.c_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        rewardedAd = (g.d.b.d.a.e0.b) ad;
                    }
                });
    }

    /**
     * Signs out in a fixed order. If loggedInWithFacebook is set, it clicks the Facebook button
     * and clears the session. Then it calls firebaseAuth.a() and googleSignInClient.g(), and
     * attaches CompleteListener to the returned task. Finally it clears the session again and
     * refreshes the nav and the anonymous user info to match the logged-out state.
     */
    public final void logout() {
        if (userSession.preferences.getBoolean("loggedInWithFacebook", false)) {
            facebookLoginButton.performClick();
            userSession.clearSession();
        }
        firebaseAuth.a();
        h_2<Void> signOutTask = googleSignInClient.g();
        CompleteListener completeListener = new CompleteListener(this);
        c0 signOutTaskImpl = (c0) signOutTask;
        Objects.requireNonNull(signOutTaskImpl);
        g.d.b.d.n.r listenerEntry = new g.d.b.d.n.r<>(j_2.a, completeListener);
        signOutTaskImpl.b.b(listenerEntry);
        // drop the listener when this activity stops
        g.d.b.d.d.m.l.i_2 lifecycleFragment = LifecycleCallback.c(new g.d.b.d.d.m.l.h_2(this));
        // Reuses the TaskOnStopCallback the lifecycle fragment already holds and creates one only
        // when none is found, so repeated logouts add entries to a single callback. Each entry is
        // a weak reference added under the callback list's own lock.
        c0.a stopCallback = lifecycleFragment.b("TaskOnStopCallback", c0.a.class);
        if (stopCallback == null) {
            stopCallback = new c0.a(lifecycleFragment);
        }
        synchronized (stopCallback.b) {
            stopCallback.b.add(new WeakReference(listenerEntry));
        }
        signOutTaskImpl.r();
        // Runs whether or not the Facebook branch ran, so sessions from other login types are
        // cleared too; after a Facebook login the session is simply cleared twice.
        userSession.clearSession();
        // The menu must be rebuilt after clearSession because updateBottomNav chooses the menu
        // from the now logged-out session.
        updateBottomNav();
        loadUserInfo();
    }

    /**
     * Acts only when billingResult.a is 0. It then asks the billing client for details of one
     * subscription product id and always follows with a "subs" purchase-history request to
     * PurchaseHistoryListener, whatever the details request returned. If the client's a() check
     * fails, BillingSkuListener gets p.m with no details and no query is made.
     */
    public void N(g.a.a.a.g_2 billingResult) {
        if (billingResult.a == 0) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add("tcac_premium_monthly");
            ArrayList<String> skus = new ArrayList<>(skuList);
            g.a.a.a.c_2 billingClient2 = billingClient;
            BillingSkuListener listener = new BillingSkuListener(this);
            g.a.a.a.d_2 billingClientImpl = (g.a.a.a.d_2) billingClient2;

            if (!billingClientImpl.a()) {
                listener.a(p.m, null);
            } else if (TextUtils.isEmpty("subs")) {
                g.d.b.d.h.m.a.f("BillingClient", "Please fix the input params. SKU type can't be "
                        + "empty.");
                listener.a(p.f, null);
            } else {
                ArrayList<q> list = new ArrayList<>();
                Iterator<String> it = skus.iterator();
                while (it.hasNext()) {
                    String sku = it.next();
                    // Every product id must be non-empty: a blank entry throws
                    // IllegalArgumentException before any query is queued, and the
                    // purchase-history request below is then skipped as well.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    list.add(new q(sku));
                }
                // Queues the details query with a 30000 ms limit. When g returns null, the
                // listener gets the client's f() result at once instead of waiting.
                if (billingClientImpl.g(new g.a.a.a.w(billingClientImpl, "subs", list, listener), 30000L, new z(listener), billingClientImpl.d()) == null) {
                    listener.a(billingClientImpl.f(), null);
                }
            }
            billingClient.b("subs", new PurchaseHistoryListener(this));
        }
    }

    /**
     * A null purchase list counts as a cancellation and shows a toast. Otherwise
     * PurchaseStartedRunnable is posted to the UI thread, and each purchase is checked, turned
     * into a GoogleSubscription and sent to the server. PurchaseAcknowledgeObserver receives the
     * server reply together with that purchase. billingResult is not read.
     */
    public void O(g.a.a.a.g_2 billingResult, List<Purchase> purchases) {
        if (purchases != null) {
            runOnUiThread(new PurchaseStartedRunnable(this));
            for (Purchase purchase : purchases) {
                boolean isValid;
                try {
                    isValid = Utils.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY",
                            purchase.a, purchase.b);
                } catch (IOException e) {
                    Log.e("mytag", "Got an exception trying to validate a purchase: " + e);
                    // An IOException during verification counts as a failed check.
                    isValid = false;
                }
                if (!isValid) {
                    Toast.makeText(this, "Invalid signature..", Toast.LENGTH_SHORT).show();
                    // Returns instead of continuing, so the first purchase that fails verification
                    // stops the whole loop and later purchases in the same list are not sent.
                    return;
                }

                // a raw purchaseState of 4 marks a pending purchase
                int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                if (purchaseState != 1 && purchaseState != 2 && purchaseState != 4 && purchaseState != 7) {
                    continue;
                }
                GoogleSubscription subscription = new GoogleSubscription();
                // Notification type is 2 when the raw purchaseState is 4 and 1 otherwise. A
                // missing purchaseState defaults to 1, which also gives type 1.
                subscription.setNotificationType(purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1);
                // Prefers the "token" field and falls back to "purchaseToken" when "token" is
                // absent.
                subscription.setPurchaseToken(purchase.c.optString("token", purchase.c.optString("purchaseToken")));
                ArrayList<String> skusList = new ArrayList<>();
                // Takes the productIds array when present, otherwise the single productId. For
                // example, productIds ["a","b"] gives skusList [a, b], and only "a" is used below.
                if (purchase.c.has("productIds")) {
                    JSONArray jsonArray = purchase.c.optJSONArray("productIds");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            skusList.add(jsonArray.optString(i));
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    skusList.add(purchase.c.optString("productId"));
                }
                // Needs at least one product id. With neither field present, skusList is empty and
                // get(0) throws IndexOutOfBoundsException.
                subscription.setSubscriptionId(skusList.get(0));

                subscription.setOrderId(purchase.c.optString("orderId"));

                // optLong yields 0 when purchaseTime is absent.
                subscription.setPurchaseTime(purchase.c.optLong("purchaseTime"));

                // One server submission per verified purchase, each with its own LiveData and
                // observer bound to this activity.
                viewModel.submitSubscription(userSession.getToken(), subscription)
                        .observe(this, new PurchaseAcknowledgeObserver(this, purchase));
            }
        } else {
            Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on R.id.cl_main until the user acts or it is dismissed.
     * Its RESTART action runs CompleteUpdateClickListener.
     */
    public final void showUpdateSnackbar() {
        Snackbar snackbar = Snackbar.make(this.findViewById(R.id.cl_main), "An update has just " +
                "been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new CompleteUpdateClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    public final void updateBottomNav() {
        // The menu is cleared first so items from an earlier login state are gone before the new
        // resource is added.
        bottomNav.getMenu().clear();
        // Three cases: not logged in, logged-in premium, and logged-in non-premium. Premium status
        // is consulted only for logged-in users.
        if (userSession.isLoggedIn()) {
            if (userSession.isPremium()) {
                bottomNav.a(R.menu.menu_bnv_premium_logged_in);
            } else {
                bottomNav.a(R.menu.menu_bnv_non_premium_logged_in);
            }
        } else {
            bottomNav.a(R.menu.menu_bnv_not_logged_in);
        }
    }

    /**
     * Makes the content spinner visible and requests page `page` of `size` items with the session
     * token; onResume uses currentPage and 20. ListContentObserver handles the reply.
     */
    public final void loadPage(int page, int size) {
        contentProgress.setVisibility(View.VISIBLE);
        ApiRepository repository = viewModel.repository;
        MutableLiveData contentLiveData = new MutableLiveData<>();
        repository.apiService.getContent(userSession.getToken(), page, size).enqueue(new VideoThumbsCallback(repository, contentLiveData));
        contentLiveData.observe(this, new ListContentObserver(this));
    }

    /**
     * Builds a new ApiService from repository.retrofit instead of using repository.apiService. It
     * sends the account's e, d and f fields, with f converted through toString, and
     * LoginResponseObserver receives both the reply and the account.
     */
    public final void registerGoogleAccount(GoogleSignInAccount acc) {
        ApiRepository repository = viewModel.repository;
        ApiService apiService = repository.retrofit.create(ApiService.class);
        MutableLiveData loginLiveData = new MutableLiveData<>();
        apiService.loginWithGoogle(acc.e, acc.d, acc.f.toString()).enqueue(new GoogleLoginCallback(repository, loginLiveData));
        loginLiveData.observe(this, new LoginResponseObserver(this, acc));
    }

    /**
     * Sends the entered email and password as given; LoginObserver handles the reply.
     */
    public final void signInWithEmail(final String email, final String password) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData loginLiveData = new MutableLiveData<>();
        repository.apiService.loginWithEmail(email, password).enqueue(new LoginCallback(repository, loginLiveData));
        loginLiveData.observe(this, new LoginObserver(this));
    }

    /**
     * Uses the same callback type as loadPage but a different endpoint and ServerResponseObserver.
     * Like loadPage, it makes the content spinner visible.
     */
    public final void loadUserSubscription() {
        contentProgress.setVisibility(View.VISIBLE);
        ApiRepository repository = viewModel.repository;
        MutableLiveData subscriptionLiveData = new MutableLiveData<>();
        repository.apiService.getUserSubscription(userSession.getToken()).enqueue(new VideoThumbsCallback(repository, subscriptionLiveData));
        subscriptionLiveData.observe(this, new ServerResponseObserver(this));
    }

    /**
     * The boolean goes to setCancelable, so false stops the back key from cancelling the dialog.
     * The window is then widened to full width and height (-1 is MATCH_PARENT). FLAG_NOT_FOCUSABLE
     * is set through setFlags with the same mask, so only that bit changes. The background becomes
     * transparent so the layout draws its own shape.
     */
    public final void setupDialog(Dialog dialog, boolean isOutsideDismissable) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(isOutsideDismissable);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Window window = dialog.getWindow();
        // getWindow may return null; requireNonNull turns that into an immediate
        // NullPointerException instead of a later one.
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setAttributes(layoutParams);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Rebuilds the rows in this order: a top banner for non-premium users, the premium section (a
     * divider plus a PremiumVideos holder row), promoted content, then the all-episodes divider
     * and the episodes. For non-premium users a medium banner goes before every sixth episode. The
     * adapter's list is then replaced and fully redrawn.
     */
    public final void refreshList() {
        contentItems.clear();
        if (!userSession.isPremium()) {
            contentItems.add(new GoogleBannerAd());
        }
        // premiumAdapter is reloaded only when there are premium episodes; with none, no
        // PremiumVideos row is added and the adapter's list is left as it was.
        if (premiumEpisodes.size() > 0) {
            contentItems.add(new Divider(getString(R.string.premium_episodes), false));
            contentItems.add(new PremiumVideos());
            premiumAdapter.videos.clear();
            premiumAdapter.videos.addAll(premiumEpisodes);
            premiumAdapter.notifyDataSetChanged();
        }

        // Promoted content goes to non-premium users whenever it exists, and to premium users only
        // when isShowToPremium is true.
        if (promotedContent!=null)
        {
            if (promotedContent.isShowToPremium()) {
                contentItems.add(promotedContent);
            } else {
                if (!userSession.isPremium()) {
                    contentItems.add(promotedContent);
                }
            }
        }

        if (allEpisodes.size() > 0) {

            contentItems.add(new Divider(getString(R.string.all_episodes), false));

            if (userSession.isPremium())
                contentItems.addAll(allEpisodes);
            else
                for (int i = 0; i < allEpisodes.size(); i++) {
                    // A medium banner goes before indices 6, 12, 18 and so on, never before index
                    // 0. For example, 14 episodes get banners before 6 and 12, giving 16 rows
                    // after the divider.
                    if (i % 6 == 0 && i != 0)
                        contentItems.add(new GoogleMediumBannerAd());
                    contentItems.add(allEpisodes.get(i));
                }
        }
        // spanSizeLookup is created in onCreate but attached here, on every rebuild, before the
        // adapter is notified.
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        contentAdapter.items.clear();
        contentAdapter.items.addAll(contentItems);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the video first so a later playPendingVideo can resume it. Logged-out users see
     * loginDialog and non-premium users see goPremiumDialog; only premium users open the video
     * here, and isVideoIsPremium is not consulted.
     */
    @Override
    public void onVideoSelected(VideoThumb video) {
        pendingVideo = video;
        if (userSession.isLoggedIn()) {
            if (userSession.isPremium()) {
                openVideo();
                pendingVideo = null;
            } else {
                goPremiumDialog.show();
            }
        } else {
            loginDialog.show();
        }
    }

    /**
     * Same gating as onVideoSelected except for logged-in non-premium users. They get
     * watchAdDialog when rewarded ads are enabled and an ad is loaded, with pendingVideo left set;
     * otherwise the video opens directly.
     */
    @Override
    public void onVideoLongPressed(VideoThumb videoItem) {
        pendingVideo = videoItem;
        if (userSession.isLoggedIn()) {
            if (userSession.isPremium()) {
                openVideo();
                pendingVideo = null;
            } else {
                if (userSession.isRewardedAdEnabled() && rewardedAd != null) {
                    watchAdDialog.show();
                } else {
                    openVideo();
                    pendingVideo = null;
                }
            }
        } else {
            loginDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Offers the result first to callbackManager's callback for this request code. If there is
        // none, it falls back to the class-wide table read under the class lock, and only then
        // does this activity handle its own codes.
        g.c.x0.d_2.a callback = ((g.c.x0.d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            Integer requestKey = requestCode;
            g.c.x0.d_2.a staticCallback;
            synchronized (g.c.x0.d_2.class) {
                staticCallback = g.c.x0.d_2.b.get(requestKey);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reads the whole picked image into memory in 1024-byte
        // chunks. It then uploads it with the session's token, display name, user id and account
        // type. A read failure shows a toast, and try-with-resources closes the stream either way.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                int bufferSize = 1024;
                byte[] buffer = new byte[bufferSize];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    byteBuffer.write(buffer, 0, len);
                }
                byte[] imageByteArray = byteBuffer.toByteArray();
                viewModel.uploadUserProfile(userSession.getToken(), userSession.getDisplayName(), true, String.valueOf(userSession.getUserId()), String.valueOf(userSession.getAccountType()), imageByteArray).observe(this, new ProfilePictureObserver(this));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to read the picture.", Toast.LENGTH_SHORT).show();
            }
        }

        // Request code 9001 builds a result from the googleSignInStatus and googleSignInAccount
        // extras. No intent or no account gives a result without an account, using Status.h when
        // no status is present. A present account gets Status.f.
        if (requestCode == 9001) {
            g.d.b.d.d.o.a signInLogger = g.d.b.d.b.a.e.c.h_2.a;
            g.d.b.d.b.a.e.b signInResult;
            if (data == null) {
                signInResult = new g.d.b.d.b.a.e.b(null, Status.h);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount == null) {
                    signInResult = new g.d.b.d.b.a.e.b(null, status == null ? Status.h : status);
                } else {
                    signInResult = new g.d.b.d.b.a.e.b(signedInAccount, Status.f);
                }
            }
            GoogleSignInAccount resultAccount = signInResult.b;
            // The task carries the account only when signInResult.a.w() is true and the account is
            // non-null; otherwise it is built from the status.
            h_2<GoogleSignInAccount> signInAccountTask = signInResult.a.w() && resultAccount != null
                    ? e33.e(resultAccount) : e33.d(g.d.b.d.d.k_2.C(signInResult.a));
            try {
                // Reading the task with j either yields the account, which is then registered with
                // the server, or throws the caught type, which shows a retry toast.
                GoogleSignInAccount account = signInAccountTask.j(g.d.b.d.d.m.b.class);
                registerGoogleAccount(account);
            } catch (g.d.b.d.d.m.b e) {
                Toast.makeText(this, "Failed to sign in, try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * While watchAdDialog is showing, back acts as its No button. Otherwise each back press shows
     * rateAppDialog and keeps the activity until the has_rated_via_the_new_dialog preference is
     * true. This method never sets that preference itself.
     */
    @Override
    public void onBackPressed() {
        if (watchAdDialog.isShowing()) {
            noButton.performClick();
            return;
        }
        boolean ratingDialogShown = false;
        if (!userSession.preferences.getBoolean("has_rated_via_the_new_dialog", false)) {
            rateAppDialog.show();
            Log.i("mytag", "showRatingDialogIfNeeded: ");
            ratingDialogShown = true;
        } else {
            Log.i("mytag", "showRatingDialogIfNeeded: ");
        }
        if (ratingDialogShown) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Three independent checks against distinct views. Back finishes the activity. Search opens
     * SearchActivity with a fade for logged-in users and shows the login dialog otherwise. Cast
     * only shows a hint toast.
     */
    @Override
    public void onClick(View v) {
        if (v == backImage) {

            finish();


        }
        if (v == searchLayout) {
            if (userSession.isLoggedIn()) {
                startActivity(new Intent(this, SearchActivity.class));
                overridePendingTransition(android.R.anim.fade_in, R.anim.anim_fade_out);
            } else {
                loginDialog.show();
            }

        }
        if (v == castButton) {
            Toast.makeText(this, "Select a video to cast.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Setup order: content view, billing client, view model, session, lists and adapters. Then
     * each dialog is inflated, passed through setupDialog and wired to its listeners. Then come
     * the main views, avatar styling, the grid, Google sign-in options and launch-intent handling.
     * Billing connection and update checks come last. Every dialog field must exist before
     * onResume or any click handler uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);


        // Built here but connected only near the end of onCreate through billingClient.c(this),
        // after the rest of setup.
        this.billingClient = new g.a.a.a.d_2(null, true, this, this);


        // Calls the factory's create directly rather than going through ViewModelProvider.get, so
        // each onCreate makes a new ContentViewModel.
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory((android.app.Application) getApplication()).create(ContentViewModel.class);


        this.userSession = PremiumManager.getInstance(this);

        this.videos = new ArrayList<>();
        this.contentItems = new ArrayList<>();
        this.allEpisodes = new ArrayList<>();
        this.premiumEpisodes = new ArrayList<>();

        // Consulted first in onActivityResult, where callbacks are looked up by request code.
        this.callbackManager = new g.c.x0.d_2();

        // Built before contentAdapter because contentAdapter takes it as a constructor argument.
        this.premiumAdapter = new VerticalVideoAdapter(this);


        this.contentAdapter = new ContentAdapter(this, premiumAdapter);

        faqDialog = new Dialog(this);

        faqDialog.setContentView(R.layout.dg_layout_faqs);

        setupDialog(faqDialog, true);

        ImageButton ibBack = faqDialog.findViewById(R.id.ib_back);
        Button btnMailTcac = faqDialog.findViewById(R.id.btn_mail_tcac);

        // The FAQ dialog's back button and its mail button each get a listener holding this
        // activity.
        ibBack.setOnClickListener(new ListActivityCancelClickListener(this));
        btnMailTcac.setOnClickListener(new ShowDialogClickListener(this));


        // Each of the three login buttons receives the cb_i_agree checkbox along with this
        // activity, and the Facebook button is kept in a field because logout clicks it.
        loginDialog = new Dialog(this);
        loginDialog.setContentView(R.layout.dg_log_in);


        RelativeLayout googleSignInBtn = loginDialog.findViewById(R.id.ll_google_login);
        facebookLoginButton = loginDialog.findViewById(R.id.login_button);
        RelativeLayout emailSignInBtn = loginDialog.findViewById(R.id.ll_email_login);
        ImageButton back = loginDialog.findViewById(R.id.ib_back);
        TextView eulaText = loginDialog.findViewById(R.id.tv_eula);
        CheckBox checkBox = loginDialog.findViewById(R.id.cb_i_agree);


        back.setOnClickListener(new ListExitClickListener(this));
        eulaText.setOnClickListener(new UserAgreementClickListener(this));


        // ListOrientationShowListener runs when the login dialog appears; cancelling it runs
        // SubscriptionCancelListener.
        loginDialog.setOnShowListener(new ListOrientationShowListener(this));
        loginDialog.setOnCancelListener(new SubscriptionCancelListener(this));
        emailSignInBtn.setOnClickListener(new EulaClickListener(this, checkBox));
        googleSignInBtn.setOnClickListener(new GoogleSignInClickListener(this, checkBox));
        facebookLoginButton.setOnClickListener(new FacebookLoginClickListener(this, checkBox));

        setupDialog(loginDialog, true);

        // SignUpShowListener and SignUpClickListener get the same four text fields and progress
        // bar, so both act on one set of views.
        signUpDialog = new Dialog(this);
        signUpDialog.setContentView(R.layout.dg_sign_up);
        setupDialog(signUpDialog, true);

        EditText etEmail = signUpDialog.findViewById(R.id.et_email);
        ImageButton signUpDialogIbBack = signUpDialog.findViewById(R.id.ib_back);
        Button btnSignUp = signUpDialog.findViewById(R.id.btn_sign_up);
        EditText etUsername = signUpDialog.findViewById(R.id.et_username);
        EditText etPassword = signUpDialog.findViewById(R.id.et_password);
        ProgressBar pbSignUp = signUpDialog.findViewById(R.id.pb_sign_up);
        EditText etConfirmPass = signUpDialog.findViewById(R.id.et_confirm_password);

        signUpDialogIbBack.setOnClickListener(new SignUpBackClickListener(this));
        signUpDialog.setOnShowListener(new SignUpShowListener(etEmail,
                etUsername, etPassword, etConfirmPass, pbSignUp));
        // A single shared cancel listener instance; it holds no reference to this activity.
        signUpDialog.setOnCancelListener(SignUpCancelListener.INSTANCE);
        btnSignUp.setOnClickListener(new SignUpClickListener(this, etEmail, etUsername, etPassword, etConfirmPass, pbSignUp));

        // This is the dialog onBackPressed shows until the rating preference is set. "Not now"
        // goes to FinishClickListener and "love it" to ListShowClickListener.
        rateAppDialog = new Dialog(this);
        rateAppDialog.setContentView(R.layout.dg_rate_app);
        setupDialog(rateAppDialog, true);
        Button btLoveIt = rateAppDialog.findViewById(R.id.btn_love_it);
        Button btnNot = rateAppDialog.findViewById(R.id.btn_not_now);
        btnNot.setOnClickListener(new FinishClickListener(this));
        btLoveIt.setOnClickListener(new ListShowClickListener(this));

        aboutUsDialog = new Dialog(this);
        aboutUsDialog.setContentView(R.layout.dg_about_us);
        setupDialog(aboutUsDialog, true);
        ImageButton ivAboutUsBack = aboutUsDialog.findViewById(R.id.ib_back);
        TextView tvTos = aboutUsDialog.findViewById(R.id.tv_tos);
        LinearLayout llInstaSecond = aboutUsDialog.findViewById(R.id.ll_sam_insta);
        TextView tvEmailTcac = aboutUsDialog.findViewById(R.id.tv_email_tcac);
        LinearLayout llInstaFirst = aboutUsDialog.findViewById(R.id.ll_luis_insta);
        LinearLayout llInstaThird = aboutUsDialog.findViewById(R.id.ll_rajesh_insta);
        TextView tvPrivacyPolicy = aboutUsDialog.findViewById(R.id.tv_privacy_policy);
        ImageView ivYoutube = aboutUsDialog.findViewById(R.id.iv_youtube);
        ImageView ivFacebook = aboutUsDialog.findViewById(R.id.iv_facebook);
        ImageView ivInstagram = aboutUsDialog.findViewById(R.id.iv_instagram);
        // Each about-us link gets its own listener holding this activity; the back button goes to
        // ListDialogDismissListener.
        llInstaFirst.setOnClickListener(new FirstInstagramClickListener(this));
        llInstaSecond.setOnClickListener(new OpenInstagramListener(this));

        llInstaThird.setOnClickListener(new InstagramClickListener(this));
        tvEmailTcac.setOnClickListener(new ContactEmailClickListener(this));
        tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        tvTos.setOnClickListener(new OpenUserAgreementListener(this));
        ivFacebook.setOnClickListener(new FacebookClickListener(this));
        ivYoutube.setOnClickListener(new OpenYoutubeChannelListener(this));
        ivInstagram.setOnClickListener(new OpenInstagramFollowListener(this));
        ivAboutUsBack.setOnClickListener(new ListDialogDismissListener(this));

        // The account dialog also contains userAvatar (sdv_user_dp), which is looked up and styled
        // further down in onCreate.
        accountDialog = new Dialog(this);
        accountDialog.setContentView(R.layout.dg_layout_account);
        setupDialog(accountDialog, true);
        MaterialCheckBox materialCheckBox = accountDialog.findViewById(R.id.cb_show_picture);
        // The checkbox starts from the stored show_user_dp preference, which defaults to false.
        materialCheckBox.setChecked(userSession.preferences.getBoolean("show_user_dp", false));
        materialCheckBox.setOnCheckedChangeListener(new ShowDpCheckListener(this));
        TextView accountDialogTvEmail = accountDialog.findViewById(R.id.tv_email);
        Button logoutButton = accountDialog.findViewById(R.id.btn_logout);
        TextView tvUsername = accountDialog.findViewById(R.id.tv_username);
        TextView tvPremiumUser = accountDialog.findViewById(R.id.tv_premium_user);
        ImageView accountEditImage = accountDialog.findViewById(R.id.ib_edit_image);
        Button btnUnsubscribe = accountDialog.findViewById(R.id.btn_unsubscribe);
        Button btnRestorePrevSubs = accountDialog.findViewById(R.id.btn_restore_previous_subs);

        logoutButton.setOnClickListener(new ListActivityDismissListener(this));
        btnUnsubscribe.setOnClickListener(new ManageSubscriptionClickListener(this));
        btnRestorePrevSubs.setOnClickListener(new SubscriptionClickListener(this, tvPremiumUser, btnUnsubscribe, btnRestorePrevSubs));
        // The show-picture checkbox is shared by its change listener, PhotoPickClickListener and
        // the dialog's show listener.
        accountEditImage.setOnClickListener(new PhotoPickClickListener(this, materialCheckBox));
        ((ImageButton) accountDialog.findViewById(R.id.ib_back)).setOnClickListener(new AccountBackClickListener(this));
        // The show listener receives the email, username, premium label, both subscription buttons
        // and the checkbox, so it can refill them each time the dialog opens.
        accountDialog.setOnShowListener(new SubscriptionDialogShowListener(this, accountDialogTvEmail, tvUsername, materialCheckBox, tvPremiumUser, btnRestorePrevSubs, btnUnsubscribe));

        // Shown by the video paths for non-premium users and cancelled by playPendingVideo once
        // the user is premium.
        goPremiumDialog = new Dialog(this);
        goPremiumDialog.setContentView(R.layout.dg_go_premium);
        setupDialog(goPremiumDialog, true);

        ImageButton ibCloseGp = goPremiumDialog.findViewById(R.id.ib_close);
        TextView tvGetPremium = goPremiumDialog.findViewById(R.id.tv_get_premium);

        ibCloseGp.setOnClickListener(new GoPremiumCloseClickListener(this));
        tvGetPremium.setOnClickListener(new BuyPremiumClickListener(this));

        reportBugDialog = new Dialog(this);
        reportBugDialog.setContentView(R.layout.dg_report_bug);
        setupDialog(reportBugDialog, true);

        Button btnSend = reportBugDialog.findViewById(R.id.btn_send);
        ImageButton ibReportBack = reportBugDialog.findViewById(R.id.ib_back);
        Button btnAttachFile = reportBugDialog.findViewById(R.id.btn_attach_file);
        EditText etDescribeProblem = reportBugDialog.findViewById(R.id.et_describe_problem);

        ibReportBack.setOnClickListener(new DismissDialogClickListener(this));
        btnAttachFile.setOnClickListener(new AttachFileClickListener(this));
        // The description field goes to both the send listener and the cancel listener.
        btnSend.setOnClickListener(new BugReportEmailListener(this, etDescribeProblem));

        reportBugDialog.setOnCancelListener(new DialogCancelListener(this, etDescribeProblem));
        imageUriData.observe(this, new AttachFileLabelObserver(this, btnAttachFile));

        // Passing false stops the back key from cancelling it; its only control is the retry
        // button.
        serverBusyDialog = new Dialog(this);
        serverBusyDialog.setContentView(R.layout.dg_server_busy);
        setupDialog(serverBusyDialog, false);
        Button btnTryAgain = serverBusyDialog.findViewById(R.id.btn_try_again);
        btnTryAgain.setOnClickListener(new RetryClickListener(this));

        // Also built with false. "Try again" and "cancel" each get their own listener.
        paymentFailedDialog = new Dialog(this);
        paymentFailedDialog.setContentView(R.layout.dg_payment_failed);
        setupDialog(paymentFailedDialog, false);

        Button btnTryAgainPf = paymentFailedDialog.findViewById(R.id.btn_try_again);
        Button btnCancel = paymentFailedDialog.findViewById(R.id.btn_cancel);

        btnTryAgainPf.setOnClickListener(new ListCancelClickListener(this));
        btnCancel.setOnClickListener(new CancelDialogClickListener(this));

        rateOnStoreDialog = new Dialog(this);
        rateOnStoreDialog.setContentView(R.layout.dg_rate_on_store);
        setupDialog(rateOnStoreDialog, true);
        Button btnRateNow = rateOnStoreDialog.findViewById(R.id.btn_rate_now);
        Button btnNotNowRos = rateOnStoreDialog.findViewById(R.id.btn_not_now);
        btnNotNowRos.setOnClickListener(new CancelRClickListener(this));
        btnRateNow.setOnClickListener(new RateNowClickListener(this));

        // signInProgress is a field taken from this dialog's pb_sign_in. ResetDialogShowListener
        // gets the two text fields it is given each time the dialog opens.
        emailLoginDialog = new Dialog(this);
        emailLoginDialog.setContentView(R.layout.dg_log_in_email);
        setupDialog(emailLoginDialog, true);

        ((ImageButton) emailLoginDialog.findViewById(R.id.ib_back)).setOnClickListener(new CancelAndExitClickListener(this));
        Button signInButton = emailLoginDialog.findViewById(R.id.btn_sign_in);
        LinearLayout llCreateAccount = emailLoginDialog.findViewById(R.id.ll_create_account);
        EditText etLoginUsername = emailLoginDialog.findViewById(R.id.et_username);
        EditText etLoginPassword = emailLoginDialog.findViewById(R.id.et_password);
        signInProgress = emailLoginDialog.findViewById(R.id.pb_sign_in);

        emailLoginDialog.setOnShowListener(new ResetDialogShowListener(this, etLoginUsername, etLoginPassword));
        signInButton.setOnClickListener(new LoginClickListener(this, etLoginUsername, etLoginPassword));
        emailLoginDialog.setOnCancelListener(new ListActivityCancelListener(this));
        llCreateAccount.setOnClickListener(new ListDialogShowClickListener(this));

        // Built with false, so back does not cancel it here; onBackPressed instead clicks noButton
        // while it is showing, which is why noButton is a field.
        watchAdDialog = new Dialog(this);
        watchAdDialog.setContentView(R.layout.dg_watch_rewarded_ad);

        setupDialog(watchAdDialog, false);

        Button yesButton = watchAdDialog.findViewById(R.id.btn_yes);

        noButton = watchAdDialog.findViewById(R.id.btn_no);

        noButton.setOnClickListener(new CancelClickListener(this));

        yesButton.setOnClickListener(new ListRewardClickListener(this));

        // A shared cancel listener instance that holds no reference to this activity.
        watchAdDialog.setOnCancelListener(NoOpCancelListener.INSTANCE);

        // The payment progress dialog, made non-cancellable both through setupDialog's false
        // argument and the explicit call below.
        processingDialog = new Dialog(this);
        processingDialog.setContentView(R.layout.dg_processing_payment);

        setupDialog(processingDialog, false);
        processingDialog.setCancelable(false);

        // Also built with false. Its OK button and its show listener each hold this activity.
        paymentSuccessDialog = new Dialog(this);
        paymentSuccessDialog.setContentView(R.layout.dg_payment_successful);

        setupDialog(paymentSuccessDialog, false);

        ((Button) paymentSuccessDialog.findViewById(R.id.btn_ok)).setOnClickListener(new CancelUploadClickListener(this));

        paymentSuccessDialog.setOnShowListener(new DialogShowListener(this));

        subscriptionDialog = new Dialog(this);

        subscriptionDialog.setContentView(R.layout.dg_subscription_choices);

        setupDialog(subscriptionDialog, true);

        ImageButton dialogBack = subscriptionDialog.findViewById(R.id.ib_back);
        Button btnPayWithGoogle = subscriptionDialog.findViewById(R.id.btn_pay_with_google);

        // One BuyButtonListener instance serves both the back and the pay button, and it is given
        // both views.
        BuyButtonListener listener = new BuyButtonListener(this, dialogBack, btnPayWithGoogle);
        btnPayWithGoogle.setOnClickListener(listener);
        dialogBack.setOnClickListener(listener);

        // SortOptionShowListener gets the frequency radio group when the dialog opens, and changes
        // in that group go to NotifyFrequencyChangeListener.
        notificationDialog = new Dialog(this);
        notificationDialog.setContentView(R.layout.dg_notification_settings);
        setupDialog(notificationDialog, true);
        RadioGroup editNotificationFrequency = notificationDialog.findViewById(R.id.rg_notify_on);
        notificationDialog.setOnShowListener(new SortOptionShowListener(this, editNotificationFrequency));
        editNotificationFrequency.setOnCheckedChangeListener(new NotifyFrequencyChangeListener(this));
        ((ImageButton) notificationDialog.findViewById(R.id.ib_back)).setOnClickListener(new NotificationBackClickListener(this));

        bottomNav = findViewById(R.id.bnv);

        backImage = findViewById(R.id.iv_back);

        searchLayout = findViewById(R.id.ll_search);

        // Found through accountDialog rather than the activity layout, because the avatar view is
        // part of that dialog.
        userAvatar = accountDialog.findViewById(R.id.sdv_user_dp);

        contentProgress = findViewById(R.id.pb_loading_content);

        // Two parameter objects are passed in turn to the hierarchy's p method. The first only
        // sets b. The second carries an eight-entry array with every value 5, a width of 1 and the
        // primary-dark color.
        g.c.s0.g.a hierarchy = userAvatar.getHierarchy();
        g.c.s0.g.d_2 roundingParams = new g.c.s0.g.d_2();
        roundingParams.b = true;
        hierarchy.p(roundingParams);

        int color = getResources().getColor(R.color.colorPrimaryDark);

        g.c.s0.g.d_2 boarderParams = new g.c.s0.g.d_2();
        if (boarderParams.c == null) {
            boarderParams.c = new float[8];
        }
        float radius = 5f;

        Arrays.fill(boarderParams.c, radius);

        float boarderWidth = 1;
        g.c.n0.a.d(true, "the border width cannot be < 0");
        boarderParams.e = boarderWidth;
        int boarderColor = color;
        boarderParams.f = boarderColor;
        boarderParams.b = true;
        userAvatar.getHierarchy().p(boarderParams);

        castButton = findViewById(R.id.ib_cast);

        recyclerView = findViewById(R.id.rv_content);

        // Two-column vertical grid. spanSizeLookup is created next but attached only in
        // refreshList.
        layoutManager = new ListGridLayoutManager(this, this, 2, RecyclerView.VERTICAL, false);

        spanSizeLookup = new ListSpanSizeLookup(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // First attempt to load a rewarded ad; onResume retries while rewardedAd is still null.
        loadRewardedAd();

        recyclerView.setAdapter(contentAdapter);

        backImage.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        castButton.setOnClickListener(this);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
        // The scroll listener gets the same layoutManager the grid uses.
        recyclerView.addOnScrollListener(new ListGridScrollListener(this, layoutManager));

        new ListRecyclerListener(this).b();


        // Rebuilds Google sign-in options from the static default. The web client id from
        // resources is required, and an id already present must equal it. Scope m is added, scope
        // o is removed when p is present, and scope n is added when there is no account or the set
        // has any scope. The new options use 3 and a literal true among their arguments.
        GoogleSignInOptions gso =
                GoogleSignInOptions.q;
        Set<Scope> requestedScopes = new HashSet<>();
        Map<Integer, g.d.b.d.b.a.e.c.a> scopes = new HashMap<>();

        Objects.requireNonNull(gso,
                "null reference");
        HashSet<Scope> newSet =
                new HashSet<Scope>(gso.b);
        boolean newRequestedIdToken = gso.e;
        boolean newRequestedServerAuthCode = gso.f;
        String string = gso.g_3;
        Account account = gso.c;
        String newHostedDomain = gso.h;
        Map<Integer, g.d.b.d.b.a.e.c.a> newAuthenticatedExtensions = GoogleSignInOptions.z(gso.i);
        String value = gso.j;
        String defaultClientId = getString(R.string.web_client_id);
        g.d.b.d.d.k_2.f(defaultClientId);
        // The stored id may be null or the same as the resource id; any other value fails this
        // check with its message.
        g.d.b.d.d.k_2.b(string == null || string.equals(defaultClientId),
                "two different server client ids provided");


        newSet.add(GoogleSignInOptions.m);
        if (newSet.contains(GoogleSignInOptions.p)) {
            Scope scope = GoogleSignInOptions.o;
            if (newSet.contains(scope)) {
                newSet.remove(scope);
            }
        }
        if (account == null || !newSet.isEmpty()) {
            newSet.add(GoogleSignInOptions.n);
        }
        gso = new GoogleSignInOptions(3, new ArrayList<>(newSet), account, true, newRequestedIdToken,
                newRequestedServerAuthCode, defaultClientId, newHostedDomain, newAuthenticatedExtensions, value);

        googleSignInClient = new g.d.b.d.b.a.e.a(this, gso);
        firebaseAuth = FirebaseAuth.getInstance();

        // Intent handling. The latest_video_id check stands alone. After it, url, youtube_video_id
        // and a VIEW deep link are tried in that order, and at most one of them applies.
        if (getIntent() != null) {
            Intent intent = getIntent();
            String action = intent.getAction();
            Uri data = intent.getData();
            // A launch with latest_video_id and is_weekly true opens that video, with 0 used if
            // the extra has no int value. This check is separate from the chain below, so one
            // intent can also trigger one of those branches.
            if (intent.hasExtra("latest_video_id") && intent.getBooleanExtra("is_weekly", false)) {
                Intent videoIntent = new Intent(ListActivity.this, VideoActivity.class);
                videoIntent.putExtra("video_id", intent.getIntExtra("latest_video_id",0));
                startActivity(videoIntent);
            }
            if (intent.hasExtra("url")) {
                String url = getIntent().getStringExtra("url");
                // The literal text "null" counts as no url. A url with no activity to handle it is
                // logged and skipped.
                if (url != null && !url.equals("null")) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (intent.hasExtra("youtube_video_id")) {
                // Looks the video up by its YouTube id with the session token, then
                // ListVideoObserver handles the reply.
                String token = userSession.getToken();
                String videoId = intent.getStringExtra("youtube_video_id");
                ApiRepository repository = viewModel.repository;
                MutableLiveData videoLiveData = new MutableLiveData<>();
                repository.apiService.getVideoByYoutubeId(token, videoId).enqueue(new VideoCallback(repository, videoLiveData));
                videoLiveData.observe(this, new ListVideoObserver(this));
            }
            else if(action != null && data != null && action.equals(Intent.ACTION_VIEW)) {
                List<String> l = data.getPathSegments();
                // Deep links whose first path segment is "watch" use the text after the last '='.
                // For "watch?v=42" that is the video 42; any other id is a YouTube id, looked up as
                // the youtube_video_id launch does.
                if(l.size()>0 && l.get(0).equals("watch")) {
                    String query = data.toString().trim();
                    // When the URL has no '=', lastIndexOf returns -1 and the whole URL string is
                    // used.
                    String youtubeVideoId = query.substring(query.lastIndexOf("=") + 1);
                    if (youtubeVideoId.matches("\\d+")) {
                        Intent intent1 = new Intent(this,VideoActivity.class);
                        // Integer.valueOf parses the digits; a run of digits too large for an int
                        // throws NumberFormatException.
                        intent1.putExtra("video_id",Integer.valueOf(youtubeVideoId));
                        startActivity(intent1);
                    } else {
                        ApiRepository repository = viewModel.repository;
                        MutableLiveData videoLiveData = new MutableLiveData<>();
                        repository.apiService.getVideoByYoutubeId(userSession.getToken(), youtubeVideoId).enqueue(new VideoCallback(repository, videoLiveData));
                        videoLiveData.observe(this, new ListVideoObserver(this));
                    }

                }
            }
        }

        // Connects the billing client after every other setup step, with this activity as the
        // argument.
        billingClient.c(this);

        g.d.b.f.a.a.u installModule;
        // Builds one shared module under the class lock, using the application context when there
        // is one and this activity otherwise. Later calls reuse the stored module.
        synchronized (g.d.b.e.a.class) {
            if (g.d.b.e.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                g.d.b.f.a.a.g_2 updateContext = new g.d.b.f.a.a.g_2(applicationContext == null
                        ? this : applicationContext);
                g.d.b.e.a.r0(updateContext, g.d.b.f.a.a.g_2.class);
                g.d.b.e.a.a_4 = new g.d.b.f.a.a.u(updateContext);
            }
            installModule = g.d.b.e.a.a_4;
        }
        appUpdateManager = installModule.f.a();
        // The task from appUpdateManager.b() gets ListActivityBillingListener through c and
        // IgnoreErrorListener.instance through b, both on the same executor.
        g.d.b.f.a.h.o<g.d.b.f.a.a.a> task = appUpdateManager.b();
        ListActivityBillingListener updateInfoListener = new ListActivityBillingListener(this);
        Objects.requireNonNull(task);
        Executor executor = g.d.b.f.a.h.d_2.a;
        task.c(executor, updateInfoListener);

        task.b(executor, IgnoreErrorListener.instance);

        // Registers installStateListener; onDestroy passes it to e.
        appUpdateManager.c(installStateListener);
    }

    /**
     * Stops listening for install states and dismisses the dialogs built in onCreate before the
     * activity goes away.
     */
    @Override
    public void onDestroy() {
        appUpdateManager.e(installStateListener);
        loginDialog.dismiss();
        faqDialog.dismiss();
        signUpDialog.dismiss();
        rateAppDialog.dismiss();
        aboutUsDialog.dismiss();
        accountDialog.dismiss();
        reportBugDialog.dismiss();
        paymentFailedDialog.dismiss();
        emailLoginDialog.dismiss();
        rateOnStoreDialog.dismiss();
        watchAdDialog.dismiss();
        paymentSuccessDialog.dismiss();
        processingDialog.dismiss();
        // Clears the activity's ViewModelStore, which calls onCleared on any view models held
        // there.
        getViewModelStore().clear();
        subscriptionDialog.dismiss();
        notificationDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen. It retries a missing rewarded ad and refreshes the nav
     * menu. Logged-out users get an emptied premium adapter and anonymous user info. Logged-in
     * users get fresh subscription info, the one-time first page and subscription fetch, and an
     * update check through ListUpdateResultListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rewardedAd == null) {

            loadRewardedAd();
        }

        updateBottomNav();

        if (!userSession.isLoggedIn()) {
            // Clearing and then adding an empty list leaves premiumAdapter with no videos before
            // it is notified.
            ArrayList<VideoThumb> noVideos = new ArrayList<>();
            premiumAdapter.videos.clear();
            premiumAdapter.videos.addAll(noVideos);
            premiumAdapter.notifyDataSetChanged();
            loadUserInfo();
        } else {
            loadSubscriptionInfo();

            if (!contentLoaded) {
                loadPage(currentPage, 20);
                loadUserSubscription();
                contentLoaded = true;
            }

            // Calls appUpdateManager.b() again on each resume instead of reusing the task from
            // onCreate.
            appUpdateManager.b().c(g.d.b.f.a.h.d_2.a, new ListUpdateResultListener(this));
        }
    }

    /**
     * Opens the click URL first and then reports the click by the content's id. The reply LiveData
     * is never observed, so the result is not used here.
     */
    @Override
    public void onPromotedClicked(PromotedContent promotedContent) {
        ApiClientHolder.openUrl(promotedContent.getAdvertisementClickUrl(), this);
        ApiRepository repository = viewModel.repository;
        MutableLiveData clickLiveData = new MutableLiveData<>();
        repository.apiService.registerPromotedClick(String.valueOf(promotedContent.getId())).enqueue(new PromotedClickCallback(repository, clickLiveData));
    }

    /**
     * This screen takes no action for comment, reply, replies-toggle, divider or share callbacks.
     */
    @Override
    public void onCommentClick() {

    }

    @Override
    public void onReplyClick(Comment comment) {

    }

    @Override
    public void onToggleReplies(Comment comment) {

    }

    @Override
    public void onDividerClicked(Divider divider) {

    }

    @Override
    public void onShareClick() {
    }

}
