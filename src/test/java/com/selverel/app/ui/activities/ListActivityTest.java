/*
 * Robolectric tests of ListActivity, driven by the LocalServer rule. Each test launches the screen
 * and waits until the content adapter holds both episode rows and the premium row. It then acts as
 * a user would, clicking rows, bar items and dialog buttons and typing into fields. Finally it
 * checks toasts, started intents, the stored session and what the server now holds. Helpers idle
 * the main looper after each click, and nextStarted pops started intents in order, so each
 * assertion consumes the intent that its preceding action started.
 */
package com.selverel.app.ui.activities;

import static com.selverel.app.LocalServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selverel.app.LocalServer;
import com.selverel.app.R;
import com.selverel.app.models.GoogleBannerAd;
import com.selverel.app.models.GoogleMediumBannerAd;
import com.selverel.app.models.PremiumVideos;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.VideoThumb;
import com.selverel.app.session.PremiumManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Every job of the launcher screen, through ListActivity against the local server. */
@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private ListActivity activity;

    /**
     * Waits for at least one VideoThumb and one PremiumVideos item, since most tests click rows
     * that exist only after both loads arrive.
     */
    private ListActivity launch(Intent intent) {
        activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        idleUntil(() -> activity.contentAdapter.items.stream().anyMatch(i -> i instanceof VideoThumb)
                && activity.contentAdapter.items.stream().anyMatch(i -> i instanceof PremiumVideos));
        return activity;
    }

    private ListActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class));
    }

    /**
     * Passing true for session makes the app's stored session that user's, so the screen launched
     * afterwards starts logged in.
     */
    private void logIn(String username, boolean premium) {
        local.logIn(username, premium, true);
    }

    private PremiumManager session() {
        return PremiumManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Every click is followed by an idle, so handlers posted to the main looper, such as dialog
     * dismissals, have run before the test looks.
     */
    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private void openFromBar(int itemId) {
        BottomNavigationView bar = activity.findViewById(R.id.bnv);
        View item = bar.getChildAt(indexOf(bar, itemId));
        item.performClick();
        idle();
    }

    /**
     * Throws AssertionError rather than returning -1, so a missing menu item fails the test and
     * reports its id.
     */
    private static int indexOf(BottomNavigationView bar, int itemId) {
        for (int i = 0; i < bar.getMenu().size(); i++) {
            if (bar.getMenu().getItem(i).getItemId() == itemId) {
                return i;
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one, and
     * null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpensVideo(long videoId) {
        Intent started = nextStarted();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing video_id extra fail the comparison.
        assertEquals(videoId, started.getIntExtra("video_id", -1));
    }

    private VideoThumb episode(String title) {
        return (VideoThumb) activity.contentAdapter.items.stream()
                .filter(i -> i instanceof VideoThumb && ((VideoThumb) i).getVideoTitle().equals(title)).findFirst().get();
    }

    /** The grid row showing the item. */
    private View row(Object item) {
        RecyclerView grid = activity.findViewById(R.id.rv_content);
        // Takes the item's adapter index as its child index, which holds only while the grid is
        // unscrolled and lays children out from the first item.
        return grid.getChildAt(activity.contentAdapter.items.indexOf(item));
    }

    @Test
    public void showsEpisodesPremiumRowPromotedAndAdsThenTheNextPageOnScroll() {
        launch();
        // Promoted content arrives separately from the lists that launch waits for, hence the
        // extra wait.
        idleUntil(() -> activity.promotedContent != null);
        assertTrue(activity.contentAdapter.items.get(0) instanceof GoogleBannerAd);
        assertEquals(2, activity.premiumAdapter.videos.size());
        assertTrue(activity.contentAdapter.items.get(3) instanceof PromotedContent);
        // seven free episodes, newest first, with a medium ad before the seventh
        assertEquals(7, activity.allEpisodes.size());
        // Episodes begin at index 5, so after six of them (5 to 10), index 11 holds the medium ad.
        assertTrue(activity.contentAdapter.items.get(5 + 6) instanceof GoogleMediumBannerAd);
        // The title is looked up in its escaped form and shown unescaped; a fresh video shows zero
        // views and comments.
        View cafe = row(episode("Caf\\u00e9 conversations"));
        assertEquals("Caf\u00e9 conversations", ((TextView) cafe.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("20:04", ((TextView) cafe.findViewById(R.id.tv_video_duration)).getText().toString());
        assertEquals("0 views - 0 comments", ((TextView) cafe.findViewById(R.id.tv_views_comments)).getText().toString());

        RecyclerView grid = activity.findViewById(R.id.rv_content);
        // Scrolling far past the end asks for the next page, so currentPage is already 2 before
        // that request completes.
        grid.scrollBy(0, 100000);
        assertEquals(2, activity.currentPage);
        // A small scroll back and forth while isLoading is still true must not ask for page 3. The
        // final wait lets the page-2 request finish before the rule stops the server.
        grid.scrollBy(0, -10);
        grid.scrollBy(0, 10);
        assertEquals("no second request while one is loading", 2, activity.currentPage);
        idleUntil(() -> !activity.isLoading);
    }

    @Test
    public void aBusyServerOffersTryAgain() throws Exception {
        logIn("ann", false);
        // The server is stopped before launch, so the first requests fail and the busy dialog
        // appears; restarting it before the try-again click lets the retry load the premium row.
        local.server.stop();
        activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        idleUntil(() -> activity.serverBusyDialog.isShowing());
        local.server.start();
        click(activity.serverBusyDialog, R.id.btn_try_again);
        assertFalse(activity.serverBusyDialog.isShowing());
        idleUntil(() -> activity.premiumAdapter.videos.size() == 2);
    }

    @Test
    public void aFreeVideoOpensAfterARewardedAdOrDirectlyWithoutAds() {
        logIn("ann", false);
        launch();
        // Waits until a rewarded ad is loaded, so clicking a free episode asks through the
        // watch-ad dialog instead of opening directly.
        idleUntil(() -> activity.rewardedAd != null);
        row(episode("Morning routine")).performClick();
        assertTrue(activity.watchAdDialog.isShowing());
        click(activity.watchAdDialog, R.id.btn_yes);
        assertOpensVideo(2);

        // Turning rewarded_ad_enabled off in the session's preferences makes the next free episode
        // open with no dialog.
        session().editor.putBoolean("rewarded_ad_enabled", false).apply();
        row(episode("Listening well")).performClick();
        assertOpensVideo(4);
    }

    @Test
    public void aPremiumVideoIsGatedForNonPremiumUsersAndOpensForPremiumOnes() {
        logIn("ann", false);
        launch();
        // For a non-premium user the premium row is item 2; for the premium user below it is item
        // 1.
        RecyclerView premiumRow = (RecyclerView) row(activity.contentAdapter.items.get(2));
        premiumRow.getChildAt(0).performClick();
        assertTrue(activity.goPremiumDialog.isShowing());
        // The gate shows the go-premium dialog and starts nothing.
        assertNull(nextStarted());
        // The first activity is finished before the premium user logs in, and the next launch
        // starts with that session.
        activity.finish();

        logIn("bob", true);
        launch();
        ((RecyclerView) row(activity.contentAdapter.items.get(1))).getChildAt(0).performClick();
        assertOpensVideo(6);
    }

    @Test
    public void signUpChecksEachFieldThenLogsInAndRefusesATakenUsername() {
        launch();
        openFromBar(R.id.nav_login);
        ((android.widget.CheckBox) activity.loginDialog.findViewById(R.id.cb_i_agree)).setChecked(true);
        // The agreement box must be ticked first, or the e-mail login is refused, as the next test
        // shows.
        click(activity.loginDialog, R.id.ll_email_login);
        click(activity.emailLoginDialog, R.id.ll_create_account);
        Dialog signUp = activity.signUpDialog;
        assertTrue(signUp.isShowing());
        // Each step fills all four fields and expects the toast for the first check that fails:
        // email, username, password length, confirmation present, then confirmation equal. In the
        // last step the confirmation differs from the password only by letter case.
        String[][] steps = {
                {"", "", "", "", "Enter a valid Email."},
                {"ann@mail.example", "", "", "", "Enter a username."},
                {"ann@mail.example", "ann", "short", "", "Enter a password with length more than 8 characters."},
                {"ann@mail.example", "ann", "long-secret", "", "Enter confirm password."},
                {"ann@mail.example", "ann", "long-secret", "long-secreT", "Passwords don't match."}};
        for (String[] step : steps) {
            type(signUp, R.id.et_email, step[0]);
            type(signUp, R.id.et_username, step[1]);
            type(signUp, R.id.et_password, step[2]);
            type(signUp, R.id.et_confirm_password, step[3]);
            click(signUp, R.id.btn_sign_up);
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
        }
        // Fixing only the confirmation keeps the other fields from the final step, so this submit
        // is valid.
        type(signUp, R.id.et_confirm_password, "long-secret");
        click(signUp, R.id.btn_sign_up);
        idleUntil(() -> session().isLoggedIn());
        assertFalse(signUp.isShowing());
        assertEquals("ann@mail.example", session().getEmail());

        // The dialog is shown again after the successful sign-up, so that a second account with
        // the same username and a new e-mail is refused by the server.
        signUp.show();
        type(signUp, R.id.et_email, "other@mail.example");
        type(signUp, R.id.et_username, "ann");
        type(signUp, R.id.et_password, "long-secret");
        type(signUp, R.id.et_confirm_password, "long-secret");
        click(signUp, R.id.btn_sign_up);
        idleUntil(() -> "Sorry, username already exists.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emailLoginRefusesEmptyFieldsAndAWrongPassword() {
        local.signUp("ann", false);
        launch();
        openFromBar(R.id.nav_login);
        // Without the agreement box ticked, the e-mail login is refused with the EULA toast before
        // any further dialog opens.
        click(activity.loginDialog, R.id.ll_email_login);
        assertEquals("You must agree to EULA.", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) activity.loginDialog.findViewById(R.id.cb_i_agree)).setChecked(true);
        click(activity.loginDialog, R.id.ll_email_login);
        Dialog login = activity.emailLoginDialog;
        // Empty fields are caught locally with one toast per field, username first; only the wrong
        // password reaches the server.
        click(login, R.id.btn_sign_in);
        assertEquals("Enter a username.", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "ann");
        click(login, R.id.btn_sign_in);
        assertEquals("Enter a password.", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong-secret");
        click(login, R.id.btn_sign_in);
        idleUntil(() -> "Error while logging in, Check your email and password!.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session().isLoggedIn());

        // A successful login closes both the e-mail dialog and the login dialog beneath it.
        type(login, R.id.et_password, LocalServer.PASSWORD);
        click(login, R.id.btn_sign_in);
        idleUntil(() -> session().isLoggedIn());
        assertFalse(login.isShowing());
        assertFalse(activity.loginDialog.isShowing());
    }

    @Test
    public void googleLoginTakesTheAccountFromTheSignInResult() {
        launch();
        openFromBar(R.id.nav_login);
        ((android.widget.CheckBox) activity.loginDialog.findViewById(R.id.cb_i_agree)).setChecked(true);
        click(activity.loginDialog, R.id.ll_google_login);
        // The sign-in intent started by the button is answered with a result carrying a
        // googleSignInAccount extra, from which the screen takes the display name and records the
        // account type.
        Intent signIn = nextStarted();
        Intent result = new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount("gail@mail.example", "Gail G", Uri.parse("https://photos.example/gail.jpg")));
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        idleUntil(() -> session().isLoggedIn());
        assertEquals("Gail G", session().getDisplayName());
        assertEquals("google", session().getAccountType());
        assertFalse(activity.loginDialog.isShowing());
    }

    @Test
    public void facebookLoginTakesTheTokenFromTheLoginResultToTheServer() {
        launch();
        openFromBar(R.id.nav_login);
        ((android.widget.CheckBox) activity.loginDialog.findViewById(R.id.cb_i_agree)).setChecked(true);
        click(activity.loginDialog, R.id.login_button);
        Intent login = nextStarted();
        // The result carries an access token and a user JSON object. The display name joins the
        // first and last names, and the server later receives a picture URL built from the user
        // id.
        Intent result = new Intent().putExtra("access_token", "fb-token")
                .putExtra("user", "{\"id\":\"1001\",\"first_name\":\"Fay\",\"last_name\":\"Fox\",\"email\":\"fay@mail.example\"}");
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, result);
        idleUntil(() -> session().isLoggedIn());
        assertEquals("Fay Fox", session().getDisplayName());
        assertEquals("facebook", session().getAccountType());
        // The picture URL reaches the server only after login completes, so it is polled rather
        // than read once.
        idleUntil(() -> LocalServer.profile(activity).getUserProfileDpUrl() != null);
        assertEquals("https://graph.facebook.com/1001/picture?type=large", LocalServer.profile(activity).getUserProfileDpUrl());
    }

    @Test
    public void logOutClearsTheSessionButKeepsTheSettings() {
        logIn("ann", false);
        // isWeekly is set before launch to check that logout leaves the app's settings in place.
        session().editor.putBoolean("isWeekly", true).apply();
        launch();
        String userToken = session().getToken();
        openFromBar(R.id.nav_account);
        assertTrue(activity.accountDialog.isShowing());
        click(activity.accountDialog, R.id.btn_logout);
        assertFalse(session().isLoggedIn());
        assertFalse(session().isPremium());
        assertFalse(activity.accountDialog.isShowing());
        BottomNavigationView bar = activity.findViewById(R.id.bnv);
        // After logout, the first bar item switches back to the login entry.
        assertEquals(R.id.nav_login, bar.getMenu().getItem(0).getItemId());
        // the screen goes on with an anonymous token, and the app's own settings stay
        idleUntil(() -> session().getToken() != null && !session().getToken().equals(userToken));
        assertTrue(session().preferences.getBoolean("isWeekly", false));
    }

    @Test
    public void accountShowsTheUserAndUploadsANewPicture() throws Exception {
        logIn("ann", false);
        launch();
        openFromBar(R.id.nav_account);
        Dialog account = activity.accountDialog;
        assertEquals("ann@mail.example", ((TextView) account.findViewById(R.id.tv_email)).getText().toString());
        // A non-premium user has no unsubscribe button.
        assertEquals(View.GONE, account.findViewById(R.id.btn_unsubscribe).getVisibility());

        click(account, R.id.ib_edit_image);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picture = Uri.parse("content://pictures/ann.jpg");
        // The picker result points at a content URI whose bytes are registered with the shadow
        // resolver, so the activity can read the file.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new java.io.ByteArrayInputStream(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        idleUntil(() -> "Profile picture uploaded successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // Success stores the new URL and turns show_user_dp on, both locally and on the server.
        assertTrue(session().getProfileImageUrl().contains("/static/Uploads/"));
        assertTrue(session().preferences.getBoolean("show_user_dp", false));
        assertTrue(LocalServer.profile(activity).isUserProfileShowDp());
    }
    @Test
    public void notificationFrequencyIsStoredTaggedAndSentToTheServer() {
        logIn("ann", false);
        launch();
        openFromBar(R.id.nav_notifications);
        Dialog settings = activity.notificationDialog;
        // New content is the checked default. Checking weekly, with no other action, stores
        // isWeekly, sets the notify_on tag and sends notifyOn "1" to the server.
        assertTrue(((android.widget.RadioButton) settings.findViewById(R.id.rb_new_content_added)).isChecked());
        ((android.widget.RadioButton) settings.findViewById(R.id.rb_weekly)).setChecked(true);
        assertTrue(session().preferences.getBoolean("isWeekly", false));
        assertEquals("weekly", g.f.u1.getTags().get("notify_on"));
        idleUntil(() -> "1".equals(LocalServer.profile(activity).getNotifyOn()));
    }

    @Test
    public void aBugReportNeedsADescriptionAndGoesByEmailWithItsAttachment() {
        logIn("ann", false);
        launch();
        openFromBar(R.id.nav_faq);
        click(activity.faqDialog, R.id.btn_mail_tcac);
        Dialog report = activity.reportBugDialog;
        assertTrue(report.isShowing());
        // The first send, with no description, starts nothing, so the next started intent is the
        // file picker opened by the attach click.
        click(report, R.id.btn_send);
        assertEquals("Describe the problem", ShadowToast.getTextOfLatestToast());

        click(report, R.id.btn_attach_file);
        Intent pick = nextStarted();
        Uri log = Uri.parse("content://files/log.txt");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(log));
        assertEquals("attached", ((TextView) report.findViewById(R.id.btn_attach_file)).getText().toString());
        type(report, R.id.et_describe_problem, "Crash on start");
        click(report, R.id.btn_send);
        // The started intent wraps the e-mail intent in EXTRA_INTENT. The e-mail intent holds the
        // attached URI and a body that begins with the description, blank lines and the user id.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(log, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Crash on start\n\n\n\nUser ID : " + session().getUserId()));
    }

    @Test
    public void backAsksForARatingUntilTheUserRates() {
        launch();
        // The first back press shows the rating dialog; once the user has rated through the store
        // link, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.rateAppDialog.isShowing());
        click(activity.rateAppDialog, R.id.btn_love_it);
        click(activity.rateOnStoreDialog, R.id.btn_rate_now);
        assertEquals("https://play.google.com/store/apps/details?id=com.selverel.app", nextStarted().getDataString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutUsLinksOpenTheirPages() {
        launch();
        openFromBar(R.id.nav_about);
        // The links and expected pages are parallel arrays; each click must start a view intent
        // for the matching page.
        int[] links = {R.id.ll_sam_insta, R.id.tv_privacy_policy, R.id.iv_youtube};
        String[] pages = {"https://instagram.com/sample_profile", "https://www.site.example/privacypolicy",
                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"};
        for (int i = 0; i < links.length; i++) {
            click(activity.aboutUsDialog, links[i]);
            assertEquals(pages[i], nextStarted().getDataString());
        }
    }

    /**
     * Walks from the bar through the premium and subscription dialogs, then runs the proxy billing
     * activity that the billing client starts, so the purchase result comes back to the screen.
     */
    private void buyPremium() {
        openFromBar(R.id.nav_premium);
        click(activity.goPremiumDialog, R.id.tv_get_premium);
        click(activity.subscriptionDialog, R.id.btn_pay_with_google);
        Intent proxy = nextStarted();
        assertEquals(com.android.billingclient.api.ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        Robolectric.buildActivity(com.android.billingclient.api.ProxyBillingActivity.class, proxy).setup();
        idle();
    }

    @Test
    public void goingPremiumEndsUnpaid() throws Exception {
        logIn("ann", false);
        launch();
        buyPremium();
        // With nothing queued, the purchase ends as cancelled.
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());

        // A queued purchase whose signature does not verify is rejected, and the session stays
        // non-premium.
        g.a.a.a.d_2.queuePurchase(activity, new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"GPA.1\",\"productId\":\"tcac_premium_monthly\",\"purchaseToken\":\"t1\"}", "c2ln"));
        buyPremium();
        assertEquals("Invalid signature..", ShadowToast.getTextOfLatestToast());
        assertFalse(session().isPremium());
    }

    @Test
    public void aPreviousSubscriptionIsOfferedForRestoreButNotGranted() throws Exception {
        logIn("ann", false);
        // A history record for the product is added before launch, so the screen's purchase
        // history query finds it and shows the restore button.
        g.a.a.a.d_2.addPurchaseHistoryRecord(RuntimeEnvironment.getApplication(), new com.android.billingclient.api.PurchaseHistoryRecord(
                "{\"productId\":\"tcac_premium_monthly\",\"purchaseToken\":\"old\",\"purchaseTime\":1}"));
        launch();
        idleUntil(() -> activity.purchaseHistory != null);
        openFromBar(R.id.nav_account);
        View restore = activity.accountDialog.findViewById(R.id.btn_restore_previous_subs);
        idleUntil(() -> restore.getVisibility() == View.VISIBLE);
        restore.performClick();
        // Restoring fails at the server: the error toast shows, and the profile stays non-premium.
        idleUntil(() -> "Error while communicating with server.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LocalServer.profile(activity).isIsPremium());
    }

    @Test
    public void aServerBilledSubscriptionIsCancelledFromTheAccount() {
        // This premium account is billed on the server, so the account dialog shows the
        // unsubscribe button; using it turns should_be_charged off both locally and on the server.
        logIn("ann", true);
        launch();
        openFromBar(R.id.nav_account);
        View manage = activity.accountDialog.findViewById(R.id.btn_unsubscribe);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        idleUntil(() -> "You will no longer be charged for a premium membership.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session().preferences.getBoolean("should_be_charged", true));
        assertFalse(LocalServer.profile(activity).isShouldBeCharged());
    }

    @Test
    public void aDownloadedUpdateOffersARestart() {
        // The update flag is static, so the finally block resets it and later tests see no update.
        g.d.b.f.a.a.b.setUpdateAvailable(true);
        try {
            logIn("ann", false);
            launch();
            idleUntil(() -> snackbarText() != null);
            assertEquals("An update has just been downloaded.", snackbarText().getMessageView().getText().toString());
            snackbarText().getActionView().performClick();
            // Clicking RESTART dismisses the snackbar, so no RESTART text remains.
            assertNull(snackbarText());
        } finally {
            g.d.b.f.a.a.b.setUpdateAvailable(false);
        }
    }

    private com.google.android.material.snackbar.SnackbarContentLayout snackbarText() {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The snackbar is found by its action text; the button's parent is the content layout that
        // holds the message and action views.
        activity.getWindow().getDecorView().findViewsWithText(found, "RESTART", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (com.google.android.material.snackbar.SnackbarContentLayout) found.get(0).getParent();
    }

    @Test
    public void promotedContentOpensItsPage() {
        launch();
        idleUntil(() -> activity.promotedContent != null);
        // Clicking the promoted image opens the item's link.
        row(activity.promotedContent).findViewById(R.id.sdv_promoted_content).performClick();
        assertEquals("https://shop.example/book", nextStarted().getDataString());
    }

    @Test
    public void launchExtrasAndWatchLinksOpenTheirVideo() {
        logIn("ann", false);
        // A watch link with a numeric v opens that id. A non-numeric v is resolved asynchronously,
        // hence the wait, and here maps to video 3. The latest_video_id and youtube_video_id
        // extras open their videos in the same way.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/watch?v=3")));
        assertOpensVideo(3);
        activity.finish();
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example/watch?v=yt-cafe")));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertOpensVideo(3);
        activity.finish();
        launch(new Intent().putExtra("latest_video_id", 7).putExtra("is_weekly", true));
        assertOpensVideo(7);
        activity.finish();
        launch(new Intent().putExtra("youtube_video_id", "yt-qa"));
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertOpensVideo(9);
    }
}
