/*
 * Drives VideoActivity through Robolectric against the LocalServer rule and covers playback
 * controls, the quality sheet, autoplay and the rewarded ad at the end of a video, likes, sharing,
 * related and promoted items, and the comment and reply list. Fixtures are made before the screen
 * opens by calling the app's ApiRepository service directly with a token from logIn and blocking
 * in await until the callback fills a LiveData. The same calls read server state back afterwards
 * to prove what the UI sent. Rows of the combined detail list are found by searching their view
 * trees for a text, so assertions follow content, not positions. Playback time moves forward by
 * idling the main looper.
 */
package com.selverel.app.ui.activities;

import androidx.lifecycle.MutableLiveData;

import static com.selverel.app.LocalServer.await;
import static com.selverel.app.LocalServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import app.api.ApiRepository;
import app.api.CommentCallback;
import app.api.CommentResponseCallback;
import app.api.ReplyCallback;
import app.api.VideoCallback;
import app.api2.ApiResponse;
import app.listeners.VideoDetailAdapter;

import com.selverel.app.LocalServer;
import com.selverel.app.R;
import com.selverel.app.models.Comment;
import com.selverel.app.models.CommentResponse;
import com.selverel.app.models.Reply;
import com.selverel.app.models.Video;
import com.selverel.app.session.PremiumManager;
import com.utils.ApiClientHolder;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** VideoActivity as a user drives it, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private VideoActivity activity;

    /**
     * The id goes in as the video_id extra, the key SearchActivityTest reads from the intent it
     * starts. The wait covers the profile, the comment page and playback, so every test starts
     * from a settled list.
     */
    private void open(int videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("video_id", videoId);
        activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Once the profile is in, the comments it reloads are the last ones drawn.
        idleUntil(() -> activity.userProfile != null && activity.commentResponse != null && activity.player.isPlaying());
    }

    /** The list row holding a text view that reads text. */
    private View row(String text) {
        // Returns the first laid-out child of videoList whose tree holds the text, or null when
        // none does. Tests rely on that null to assert that a row is gone.
        for (int i = 0; i < activity.videoList.getChildCount(); i++) {
            if (holds(activity.videoList.getChildAt(i), text)) {
                return activity.videoList.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first: a TextView matches when its characters equal the text exactly, and a ViewGroup
     * matches when any descendant does. Other views never match. contentEquals compares against
     * the CharSequence, so styled text still matches on its characters.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws NullPointerException when no row holds rowText or the row lacks the id, so a missing
     * row fails the test at once.
     */
    private void click(String rowText, int id) {
        row(rowText).findViewById(id).performClick();
    }

    private String likes(String rowText) {
        return ((TextView) row(rowText).findViewById(R.id.tv_like_count)).getText().toString();
    }

    /**
     * Opens the row's overflow menu with its more button, then calls the latest PopupMenu's item
     * listener directly with the item found by id, as if that item were tapped.
     */
    private void chooseFromMenu(String rowText, int moreId, int itemId) {
        click(rowText, moreId);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    /**
     * Runs every main-looper task due within the given seconds. This drives playback progress, the
     * controls' hide timer and the end of a video.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Plays on for two seconds: the bar and the label move on with the player. */
    private void assertTheBarFollowsThePlayerFrom(long position) {
        advance(2);
        int progress = activity.seekBar.getProgress();
        assertTrue(progress >= position + 1000 && activity.player.K() - progress <= 1000);
        assertEquals(ApiClientHolder.formatDuration(progress / 1000) + "/00:30", activity.timeLabel.getText().toString());
    }

    /**
     * Returns the model object behind a shown comment so a test can change it in place; get()
     * throws when no comment has the text.
     */
    private Comment shownComment(String text) {
        return (Comment) activity.contentItems.stream()
                .filter(i -> i instanceof Comment && text.equals(((Comment) i).getCommentText())).findFirst().get();
    }

    /**
     * Posts on video 1 with the given token and blocks in await until CommentCallback fills the
     * LiveData. The comment comes back from the server with its id, which reply() needs as the
     * parent.
     */
    private static Comment comment(String token, String text) {
        ApiRepository repository = new ApiRepository();
        Comment comment = new Comment();
        comment.setFKCommentVideo(1);
        comment.setCommentText(text);
        MutableLiveData<ApiResponse<Comment>> posted = new MutableLiveData<>();
        repository.apiService.postComment(token, comment).enqueue(new CommentCallback(repository, posted));
        return await(posted).payload;
    }

    /**
     * The result is awaited only so that the reply exists on the server before the screen loads.
     */
    private static void reply(String token, Comment comment, String text) {
        ApiRepository repository = new ApiRepository();
        Reply reply = new Reply();
        reply.setFKReplyComment(comment.getId());
        reply.setReplyText(text);
        MutableLiveData<ApiResponse<Reply>> posted = new MutableLiveData<>();
        repository.apiService.postReply(token, reply).enqueue(new ReplyCallback(repository, posted));
        await(posted);
    }

    /**
     * Reads video 1 from the server, so its like state can be checked apart from what the UI
     * draws.
     */
    private static Video video(String token) {
        ApiRepository repository = new ApiRepository();
        MutableLiveData<ApiResponse<Video>> video = new MutableLiveData<>();
        repository.apiService.getVideo(token, "1").enqueue(new VideoCallback(repository, video));
        return await(video).payload;
    }

    /**
     * Reads page 1 with 50 per page, more than the twelve comments any test posts, so the size
     * counts them all.
     */
    private static List<Comment> comments(String token) {
        ApiRepository repository = new ApiRepository();
        MutableLiveData<ApiResponse<CommentResponse>> page = new MutableLiveData<>();
        repository.apiService.getComments(token, "1", 1, 50).enqueue(new CommentResponseCallback(repository, page));
        return await(page).payload.getResults();
    }

    @Test
    public void aVideoShowsItsTitleBadgeViewsAndDescription() {
        // The second logIn flag is true here, as it must be to open premium video 6.
        local.logIn("ann", true, true);
        open(6);
        assertEquals(View.VISIBLE, row("Premium episode: moving on").findViewById(R.id.ib_premium).getVisibility());
        assertNotNull(row("0 views"));
        String full = "Letting go, step by step: what to keep from a story that ended, what to let go of, and how to make room for what comes next.";
        // The collapsed description is the first 100 characters plus an ellipsis; one click
        // expands it and a second collapses it again.
        String truncated = full.substring(0, 100) + "…";
        TextView description = row(truncated).findViewById(R.id.tv_video_description);
        description.performClick();
        assertEquals(full, description.getText().toString());
        description.performClick();
        assertEquals(truncated, description.getText().toString());
    }

    @Test
    public void playPauseSeekAndTheControlsHideAndShow() {
        local.logIn("ann", false, true);
        open(1);
        assertEquals("https://media.example/videos/1/720p.mp4", activity.player.getCurrentMediaItem().getUri().toString());
        // Pausing first keeps the position still, so the forward button's jump can be checked as
        // exactly 10000.
        activity.playPauseButton.performClick();
        assertFalse(activity.player.isPlaying());
        long position = activity.player.K();
        activity.forwardButton.performClick();
        assertEquals(position + 10000, activity.player.K());
        activity.playPauseButton.performClick();
        assertTrue(activity.player.isPlaying());
        assertTheBarFollowsThePlayerFrom(activity.player.K());

        SeekBar bar = activity.seekBar;
        // A down at the left padding, a move to three quarters of the width, then an up. Playback
        // must pause during the drag, and on release the player must take the bar's progress and
        // play again.
        long time = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.75f, y, 0));
        assertFalse(activity.player.isPlaying());
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, bar.getWidth() * 0.75f, y, 0));
        assertTrue(bar.getProgress() > 15000);
        assertEquals(bar.getProgress(), activity.player.K());
        assertTrue(activity.player.isPlaying());
        assertTheBarFollowsThePlayerFrom(activity.player.K());
        // After two more seconds without a touch the bar is gone; a click on videoController
        // brings back both the bar and the quality label.
        advance(2);
        assertEquals(View.GONE, bar.getVisibility());
        activity.videoController.performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, activity.qualityView.getVisibility());
    }

    @Test
    public void theQualitySheetSwitchesBetweenHdAndSd() {
        local.logIn("ann", false, true);
        open(1);
        activity.forwardButton.performClick();
        long position = activity.player.K();
        // Switches to SD, then back to HD. Each time the looper is idled so the sheet tagged
        // quality exists, the row holding the label is clicked, and playback must resume within a
        // second of the saved position.
        for (String quality : new String[]{"SD", "HD"}) {
            activity.qualityView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment sheet = (DialogFragment) activity.getFragmentManager().findFragmentByTag("quality");
            ViewGroup rows = sheet.getDialog().findViewById(R.id.rv_video_quality);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (holds(rows.getChildAt(i), quality)) {
                    rows.getChildAt(i).performClick();
                }
            }
            idleUntil(() -> activity.player.isPlaying());
            assertEquals(quality, activity.qualityView.getText().toString());
            assertTrue(activity.player.K() - position < 1000);
        }
        // After returning to HD, the default URL is playing again and the stored quality
        // preference reads 1.
        assertEquals("https://media.example/videos/1/720p.mp4", activity.player.getCurrentMediaItem().getUri().toString());
        assertEquals(1, ApiClientHolder.getQualityPreference(activity));
    }

    @Test
    public void theNextVideoPlaysWhenOneEnds() {
        local.logIn("ann", false, true);
        // With the ad flag off, the end of the video goes straight to the next one instead of
        // showing rewardDialog.
        PremiumManager.getInstance(RuntimeEnvironment.getApplication()).editor.putBoolean("rewarded_ad_enabled", false).apply();
        open(1);
        // 31 seconds runs past the 30-second video; video 9 must then load and play, and its row
        // must appear.
        advance(31);
        idleUntil(() -> activity.video.getId() == 9 && activity.player.isPlaying());
        assertNotNull(row("Q&A with listeners"));
    }

    @Test
    public void aRewardedAdLetsTheUserGoOnAndExitClosesTheScreen() {
        local.logIn("ann", false, true);
        open(1);
        // The ad has loaded before playback ends, and the end then shows rewardDialog instead of
        // moving on.
        idleUntil(() -> activity.rewardedAd != null);
        advance(31);
        assertTrue(activity.rewardDialog.isShowing());
        // Yes moves to video 9 and loads a fresh ad, so the next end shows the dialog again; no
        // finishes the activity.
        activity.rewardDialog.findViewById(R.id.btn_yes).performClick();
        idleUntil(() -> activity.video.getId() == 9 && activity.player.isPlaying() && activity.rewardedAd != null);
        advance(31);
        assertTrue(activity.rewardDialog.isShowing());
        activity.rewardDialog.findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theVideoIsLikedAndUnliked() {
        String token = local.logIn("ann", false, true);
        open(1);
        // findViewById on the list returns the first view with the id in its tree, the video's own
        // like button. The like state is polled from the server until it flips.
        activity.videoList.findViewById(R.id.ib_like).performClick();
        idleUntil(() -> video(token).getIsLikedByCurrentUser());
        ImageButton like = activity.videoList.findViewById(R.id.ib_like);
        assertEquals(R.drawable.ic_like_true, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        idleUntil(() -> !video(token).getIsLikedByCurrentUser());
        // Unliking must also bring the server's like count back to 0, not just clear the flag.
        assertEquals(Integer.valueOf(0), video(token).getAnalytics().getVideoAnalyticsLikesCount());
    }

    @Test
    public void sharingSendsALinkTheAppOpens() {
        local.logIn("ann", false, true);
        open(1);
        activity.videoList.findViewById(R.id.ib_share).performClick();
        // The share click starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent; its
        // text is a watch link for video 1.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.site.example/watch?v=1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRelatedVideoOpens() {
        local.logIn("ann", true, true);
        open(1);
        // Related rows arrive after the first load, so the click waits for the row. The same
        // activity then switches to video 2 instead of starting another one.
        idleUntil(() -> row("Morning routine") != null);
        row("Morning routine").performClick();
        idleUntil(() -> activity.video.getId() == 2 && activity.player.isPlaying());
        assertEquals("https://media.example/videos/2/720p.mp4", activity.player.getCurrentMediaItem().getUri().toString());
    }

    @Test
    public void promotedContentOpensItsLink() {
        local.logIn("ann", false, true);
        open(1);
        // The promoted item is waited for; its click starts an ACTION_VIEW intent on its link.
        idleUntil(() -> activity.videoList.findViewById(R.id.sdv_promoted_content) != null);
        activity.videoList.findViewById(R.id.sdv_promoted_content).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/book", view.getDataString());
    }

    @Test
    public void commentsComeInPages() {
        String bob = local.logIn("bob", false, false);
        // Another user posts twelve comments. The first page holds c12 down to c3, ten rows newest
        // first, and c2 and c1 appear only after Load more comments, which then disappears because
        // nothing is left.
        for (int i = 1; i <= 12; i++) {
            comment(bob, "c" + i);
        }
        local.logIn("ann", false, true);
        open(1);
        idleUntil(() -> row("c12") != null);
        assertNotNull(row("c3"));
        assertNull(row("c2"));
        row("Load more comments").performClick();
        idleUntil(() -> row("c1") != null);
        assertNull(row("Load more comments"));

        // the list reuses a comment's holder for a comment whose author hides the picture
        Comment shown = shownComment("c12");
        shown.getUserProfile().setUserProfileShowDp(true);
        shown.getUserProfile().setUserProfileDpUrl("https://photos.example/bob.jpg");
        shownComment("c11").getUserProfile().setUserProfileShowDp(false);
        // Binds c12, which has a picture, into a fresh holder, then rebinds that holder with c11,
        // whose author hides the picture. The avatar must fall back to ic_user_dp, so each bind
        // must reset the image instead of keeping the previous one.
        int at = activity.contentItems.indexOf(shown);
        VideoDetailAdapter.CommentViewHolder holder = (VideoDetailAdapter.CommentViewHolder)
                activity.adapter.onCreateViewHolder(activity.videoList, activity.adapter.getItemViewType(at));
        activity.adapter.onBindViewHolder(holder, at);
        activity.adapter.onBindViewHolder(holder, activity.contentItems.indexOf(shownComment("c11")));
        assertEquals(R.drawable.ic_user_dp, shadowOf(holder.avatarView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCommentIsPostedButAnEmptyOneIsNot() {
        String token = local.logIn("ann", false, true);
        open(1);
        // Done on an empty field posts nothing, checked on the server, and leaves commentDialog
        // open. With text, the comment appears in the list, the dialog closes and the server holds
        // one comment.
        activity.videoList.findViewById(R.id.ib_comment).performClick();
        EditText input = activity.commentDialog.findViewById(R.id.et_comment);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(0, comments(token).size());
        assertTrue(activity.commentDialog.isShowing());
        input.setText("Great episode");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> row("Great episode") != null);
        assertFalse(activity.commentDialog.isShowing());
        assertEquals(1, comments(token).size());
    }

    @Test
    public void repliesShowHideAndAReplyIsPosted() {
        String bob = local.logIn("bob", false, false);
        // comment() runs first as an argument, so the parent's server id is known when the reply
        // is posted.
        reply(bob, comment(bob, "Question?"), "Answer.");
        local.logIn("ann", false, true);
        open(1);
        idleUntil(() -> row("Question?") != null);
        click("Question?", R.id.ib_show_replies);
        idleUntil(() -> row("Answer.") != null);
        // a reply that comes without its author's profile is drawn as another user's
        Reply answer = (Reply) activity.contentItems.stream().filter(i -> i instanceof Reply).findFirst().get();
        // With its profile cleared and the list rebound, the reply must show the flag button that
        // other users' replies get.
        answer.setUserProfile(null);
        activity.adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, row("Answer.").findViewById(R.id.ib_flag).getVisibility());
        // The same button toggles the replies closed again.
        click("Question?", R.id.ib_show_replies);
        assertNull(row("Answer."));
        click("Question?", R.id.tv_reply);
        EditText input = activity.replyDialog.findViewById(R.id.et_comment);
        input.setText("Thanks!");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> row("Thanks!") != null);
        assertFalse(activity.replyDialog.isShowing());

        // With the server stopped, posting fails. The field found earlier is reused, so the second
        // tv_reply click must show the same replyDialog instance. It must still close, and the
        // error toast must appear.
        local.server.stop();
        click("Question?", R.id.tv_reply);
        input.setText("Offline");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> "Error while posting reply".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.replyDialog.isShowing());
    }

    @Test
    public void aCommentAndAReplyAreLikedAndUnliked() {
        String bob = local.logIn("bob", false, false);
        reply(bob, comment(bob, "Nice"), "Indeed");
        local.logIn("ann", false, true);
        open(1);
        idleUntil(() -> row("Nice") != null);
        click("Nice", R.id.ib_show_replies);
        idleUntil(() -> row("Indeed") != null);
        // The comment and then its reply go through one like and unlike cycle; counts are polled
        // as shown text because each update comes back asynchronously.
        for (String text : new String[]{"Nice", "Indeed"}) {
            click(text, R.id.ib_like);
            idleUntil(() -> likes(text).equals("1"));
            click(text, R.id.ib_unlike);
            idleUntil(() -> likes(text).equals("0"));
        }
    }

    @Test
    public void ownCommentAndReplyAreEditedAndDeleted() {
        String token = local.logIn("ann", false, true);
        // Both are posted with the viewer's own token, which is what puts edit and delete in their
        // menus, and both exist before the screen's first load.
        reply(token, comment(token, "Frist"), "Typo");
        open(1);
        idleUntil(() -> row("Frist") != null);
        chooseFromMenu("Frist", R.id.moreBTComment, R.id.edit);
        // editDialog opens prefilled with the current text; the same dialog and field are reused
        // below for the reply edit.
        EditText input = activity.editDialog.findViewById(R.id.et_comment);
        assertEquals("Frist", input.getText().toString());
        input.setText("First");
        activity.editDialog.findViewById(R.id.btn_save).performClick();
        idleUntil(() -> row("First") != null);

        click("First", R.id.ib_show_replies);
        idleUntil(() -> row("Typo") != null);
        chooseFromMenu("Typo", R.id.moreBTReply, R.id.edit);
        input.setText("Fixed");
        activity.editDialog.findViewById(R.id.btn_save).performClick();
        // Waiting for both the new text to appear and the old to go proves that the edit replaced
        // the reply rather than adding one.
        idleUntil(() -> row("Fixed") != null && row("Typo") == null);
        chooseFromMenu("Fixed", R.id.moreBTReply, R.id.delete);
        // the replies are hidden before the server's answers come
        click("First", R.id.ib_show_replies);
        // One second of wall time passes with the looper running, long enough for the delete's
        // answer to arrive; the deleted reply must not come back.
        long answered = System.currentTimeMillis() + 1000;
        idleUntil(() -> System.currentTimeMillis() > answered);
        assertNull(row("Fixed"));
        chooseFromMenu("First", R.id.moreBTComment, R.id.delete);
        idleUntil(() -> row("First") == null);
        // The server count of 0 proves the comment delete reached the server, not just the list.
        assertEquals(0, comments(token).size());
    }

    @Test
    public void aCommentAndAReplyAreReported() {
        String bob = local.logIn("bob", false, false);
        reply(bob, comment(bob, "Spam"), "More spam");
        local.logIn("ann", false, true);
        open(1);
        idleUntil(() -> row("Spam") != null);
        click("Spam", R.id.ib_flag);
        // The toast is checked right after the click with no idling.
        assertEquals("Comment reported.", ShadowToast.getTextOfLatestToast());
        click("Spam", R.id.ib_show_replies);
        idleUntil(() -> row("More spam") != null);
        click("More spam", R.id.ib_flag);
        assertEquals("Reply reported.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBlockedUsersCommentsGo() {
        String bob = local.logIn("bob", false, false);
        comment(bob, "b1");
        comment(bob, "b2");
        comment(local.logIn("carl", false, false), "from carl");
        String ann = local.logIn("ann", false, true);
        open(1);
        idleUntil(() -> row("b1") != null);
        // Blocking from one row removes every comment by that author but keeps another user's. The
        // server's own listing for the viewer drops them too, leaving one comment.
        click("b1", R.id.ib_block_user);
        idleUntil(() -> row("b1") == null && row("b2") == null);
        assertNotNull(row("from carl"));
        assertEquals(1, comments(ann).size());
    }
}
