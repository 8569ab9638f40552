/*
 * Drives SearchActivity through Robolectric against the LocalServer rule, as a user would. Each
 * test logs a user in, sets the rewarded-ad flag, builds the activity and waits for its rewarded
 * ad, then types a query and waits for result rows. Helpers read a row's text by view id and check
 * that the next started intent targets VideoActivity, returning its video id. Clicking a result is
 * checked on three paths: with ads off the video opens at once, with ads on it opens after the
 * watch-ad dialog, and a premium result is refused until the session turns premium.
 */
package com.selverel.app.ui.activities;

import static com.selverel.app.LocalServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selverel.app.LocalServer;
import com.selverel.app.R;
import com.selverel.app.session.PremiumManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SearchActivity as a user drives it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private SearchActivity activity;
    private RecyclerView list;

    /**
     * The ad flag is written before the activity is built so that setup reads it. Waiting until
     * rewardedAd is non-null means later clicks never race the ad load. The premium test depends
     * on the second logIn flag being false here.
     */
    private void open(boolean adsOn) {
        local.logIn("ann", false, true);
        PremiumManager.getInstance(RuntimeEnvironment.getApplication()).editor.putBoolean("rewarded_ad_enabled", adsOn).apply();
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_search_results);
        idleUntil(() -> activity.rewardedAd != null);
    }

    /**
     * Submits through the editor action with IME_ACTION_SEARCH, the same path a keyboard search
     * key takes, rather than through a button.
     */
    private void search(String query) {
        EditText field = activity.findViewById(R.id.et_search);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reads by child index, so it sees only rows the RecyclerView has laid out; row 0 is the first
     * result in the order the server returned.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so a second call sees the one after it; returns 0 when the
     * intent carries no video_id extra.
     */
    private int openedVideo() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("video_id", 0);
    }

    @Test
    public void resultsShowTitleDurationCountsAndBadge() {
        open(true);
        search("premium episode");
        // Two rows match the query: the first is checked in full, the second only by title.
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Premium episode: moving on", text(0, R.id.tv_video_title));
        assertEquals("33:00", text(0, R.id.tv_video_duration));
        assertEquals("0 views - 0 comments", text(0, R.id.tv_views_comments));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_premium).getVisibility());
        assertEquals("Premium episode: first dates", text(1, R.id.tv_video_title));
    }

    @Test
    public void anEmptyQuerySendsNothingAndNoMatchSaysSoAndClears() {
        open(true);
        // The empty search runs first, and the final toast count of 1 covers only the miss, so the
        // empty search must show no toast.
        search("");
        search("welcome");
        idleUntil(() -> list.getChildCount() == 1);
        assertNull(ShadowToast.getLatestToast());
        search("zzz");
        // A query with no match clears the one row left from the previous search and shows the
        // no-result toast.
        idleUntil(() -> list.getChildCount() == 0);
        assertEquals("No Results found.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aFreeResultOpensDirectlyWithoutAds() {
        open(false);
        search("welcome");
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The view count reaching 1 shows that opening without an ad still records a view on the
        // session.
        assertEquals(1, openedVideo());
        assertEquals(1L, activity.userSession.getVideoViewCount());
    }

    @Test
    public void aFreeResultOpensAfterTheRewardedAd() {
        open(true);
        search("welcome");
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // With ads on, the click shows watchAdDialog instead of starting an activity; pressing yes
        // starts VideoActivity only after idling.
        assertTrue(activity.watchAdDialog.isShowing());
        activity.watchAdDialog.findViewById(R.id.btn_yes).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, openedVideo());
    }

    @Test
    public void aPremiumResultIsGatedForANonPremiumUser() {
        open(true);
        search("premium episode");
        idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // The gate shows a toast and starts nothing; after setPremium(true) on the same session,
        // the same row opens video 6 with no new search.
        assertEquals("This episode is for premium members.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.userSession.setPremium(true);
        list.getChildAt(0).performClick();
        assertEquals(6, openedVideo());
    }
}
