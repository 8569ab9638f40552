/*
 * onCreate wires the view model, the session, the adapter over results, the search field's editor
 * listener and a full-screen ad dialog, then starts one rewarded-ad load. onResume repeats that
 * load while rewardedAd is still null. Both selection callbacks end in openVideo: either at once,
 * or on the long-press path after the ad dialog, once pendingVideo is stored for proceedAfterAd.
 * The dialog's buttons and cancel go to separate listener classes that each receive this activity.
 */
package com.selverel.app.ui.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selverel.app.R;
import app.listeners.HorizontalVideoAdapter;
import com.selverel.app.models.VideoThumb;
import com.selverel.app.session.PremiumManager;
import com.utils.ApiClientHolder;
import app.ui.callbacks.ThumbClickListener;
import app.ui.listeners.SearchCancelClickListener;
import app.ui.listeners.SearchDismissListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.SearchWatchAdClickListener;
import app.viewmodels.ContentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Searches the videos by text, for logged-in users, and opens a result in VideoActivity: premium
 * results for premium users only, free ones after a rewarded ad when ads are on and one is loaded.
 */
public class SearchActivity extends AppCompatActivity implements ThumbClickListener {
    public PremiumManager userSession;
    public ContentViewModel viewModel;
    /**
     * The results shown; the adapter shows this very list.
     */
    public List<VideoThumb> results;
    public HorizontalVideoAdapter adapter;
    public Dialog watchAdDialog;
    public g.d.b.d.a.e0.b rewardedAd;
    /**
     * Set when the rewarded ad's reward is earned, so the chosen video opens when the ad closes.
     */
    public boolean continueAfterAd;
    /**
     * Within this class it is written only by onVideoLongPressed, just before the dialog shows.
     */
    public VideoThumb pendingVideo;

    /**
     * Opens pendingVideo, which is set before the watch-ad dialog shows.
     */
    public void proceedAfterAd() {
        // Must follow onVideoLongPressed. Before any long press pendingVideo is null, and
        // openVideo would dereference it.
        openVideo(pendingVideo);
    }

    /**
     * A failed load sets rewardedAd to null; videos then open without an ad, and onResume tries
     * again.
     */
    public void loadFullScreenAd() {
        // The lambda stores whatever the loader hands back, so each completed load replaces the ad
        // held before.
        ApiClientHolder.loadRewardedAd(this, ad -> rewardedAd = ad);
    }

    /**
     * Every launch is counted in video_view_count, as from the list.
     */
    private void openVideo(VideoThumb video) {
        Intent intent = new Intent(this, VideoActivity.class);
        // The id is cast from long to int because VideoActivity reads it with getIntExtra. An id
        // above Integer.MAX_VALUE would wrap to a different number.
        intent.putExtra("video_id", (int) video.getId());
        startActivity(intent);
        // The new count is read back through getVideoViewCount, so this adds to whatever count
        // other screens stored.
        userSession.editor.putLong("video_view_count", userSession.getVideoViewCount() + 1L).apply();
    }

    /**
     * A premium result; the app offers no way to go premium here, so other users are told.
     */
    @Override
    public void onVideoSelected(VideoThumb video) {
        if (userSession.isPremium()) {
            openVideo(video);
        } else {
            Toast.makeText(this, "This episode is for premium members.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A free result. Non-premium users watch a rewarded ad first only when ads are enabled and one
     * is loaded.
     */
    @Override
    public void onVideoLongPressed(VideoThumb video) {
        // With no ad held, the video opens directly, so a failed ad load never blocks viewing.
        if (!userSession.isPremium() && userSession.isRewardedAdEnabled() && rewardedAd != null) {
            pendingVideo = video;
            watchAdDialog.show();
        } else {
            openVideo(video);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // The factory is called directly, so each onCreate gets a fresh ContentViewModel rather
        // than one kept in the activity's ViewModelStore.
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory((Application) getApplication()).create(ContentViewModel.class);
        this.userSession = PremiumManager.getInstance(this);

        this.results = new ArrayList<>();
        this.adapter = new HorizontalVideoAdapter(this);
        // Sharing the list means later changes to results show once the adapter is notified, with
        // no copy to keep in step.
        adapter.videos = results;

        RecyclerView resultList = findViewById(R.id.rv_search_results);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.setAdapter(adapter);

        EditText searchField = findViewById(R.id.et_search);
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this));

        watchAdDialog = new Dialog(this);
        watchAdDialog.setContentView(R.layout.dg_watch_rewarded_ad);
        // requireNonNull fails at once if the dialog has no window. The window then fills the
        // screen over a transparent background, so only the layout's own drawing shows.
        Window window = Objects.requireNonNull(watchAdDialog.getWindow());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        watchAdDialog.findViewById(R.id.btn_yes).setOnClickListener(new SearchWatchAdClickListener(this));
        watchAdDialog.findViewById(R.id.btn_no).setOnClickListener(new SearchCancelClickListener(this));
        watchAdDialog.setOnCancelListener(SearchDismissListener.INSTANCE);

        // onResume runs right after onCreate and starts another load while rewardedAd is still
        // null, so two loads can be in flight on first start.
        loadFullScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rewardedAd == null) {
            loadFullScreenAd();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before the activity is destroyed keeps the dialog's window from outliving the
        // activity.
        watchAdDialog.dismiss();
        super.onDestroy();
    }
}
