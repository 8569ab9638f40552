/*
 * Runs the single-video screen: a SimpleExoPlayer with its own controls above a RecyclerView whose
 * rows all live in contentItems. onCreate builds the player, dialogs and adapter, then starts the
 * rewarded-ad load and the requests for details, streams and promoted content. Each request makes
 * a fresh MutableLiveData, enqueues a Retrofit call whose callback posts into it, and is observed
 * with this activity as owner, so answers arrive on the main thread only while the screen is
 * started. displayVideo, refreshContentList and updateComments rebuild contentItems in place and
 * notify the adapter. All delayed work shares one main-thread handler, which onDestroy empties.
 */
package com.selverel.app.ui.activities;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selverel.app.R;
import app.api.ApiRepository;
import app.api.CommentCallback;
import app.api.CommentChangeCallback;
import app.api.CommentResponseCallback;
import app.api.ReplyChangeCallback;
import app.api.ReplyFeedbackCallback;
import app.api.URLClassCallback;
import app.api.UserPreferenceCallback;
import app.api.VideoCallback;
import app.api.VideoThumbsCallback;
import app.api2.ApiResponse;
import app.listeners.VideoDetailAdapter;
import com.selverel.app.api.PromotedClickCallback;
import com.selverel.app.models.AddComment;
import com.selverel.app.models.Comment;
import com.selverel.app.models.CommentResponse;
import com.selverel.app.models.Divider;
import com.selverel.app.models.GoogleBannerAd;
import com.selverel.app.models.Link;
import com.selverel.app.models.ListContent;
import com.selverel.app.models.LoadMoreComments;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.Reply;
import com.selverel.app.models.URLClass;
import com.selverel.app.models.UserProfile;
import com.selverel.app.models.Video;
import com.selverel.app.models.VideoDescription;
import com.selverel.app.models.VideoThumb;
import com.selverel.app.models.VideoTitle;
import com.selverel.app.models.ViewsAndButtons;
import com.selverel.app.session.PremiumManager;
import app.ui.callbacks.CommentDeleteListener;
import app.ui.callbacks.CommentReplyListener;
import app.ui.callbacks.CommentVoteListener;
import app.ui.callbacks.ListContentListener;
import app.ui.callbacks.RefreshListener;
import app.ui.callbacks.ReplyToggleListener;
import app.ui.callbacks.ReplyVoteListener;
import app.ui.callbacks.VideoItemListener;
import app.ui.listeners.AvatarDialogShowListener;
import app.ui.listeners.AvatarShowListener;
import app.ui.listeners.CommentRemovedObserver;
import app.ui.listeners.CommentRepliesObserver;
import app.ui.listeners.CommentSubmitListener;
import app.ui.listeners.CommentsObserver;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.EnableVideoFlagRunnable;
import app.ui.listeners.ForwardHintFadeRunnable;
import app.ui.listeners.HideKeyboardCancelListener;
import app.ui.listeners.HideVideoViewsRunnable;
import app.ui.listeners.OrientationRunnable;
import app.ui.listeners.ReplyEditObserver;
import app.ui.listeners.ReplyEditorActionListener;
import app.ui.listeners.ReplyObserver;
import app.ui.listeners.RewardDialogCancelListener;
import app.ui.listeners.ScheduleOnShowListener;
import app.ui.listeners.ShowKeyboardListener;
import app.ui.listeners.ShowKeyboardOnShowListener;
import app.ui.listeners.ShowVideoViewsRunnable;
import app.ui.listeners.VideoAdClickListener;
import app.ui.listeners.VideoCancelClickListener;
import app.ui.listeners.VideoCommentRemover;
import app.ui.listeners.VideoDialogCancelListener;
import app.ui.listeners.VideoExitClickListener;
import app.ui.listeners.VideoGridLayoutManager;
import app.ui.listeners.VideoHideControlsRunnable;
import app.ui.listeners.VideoIdObserver;
import app.ui.listeners.VideoListObserver;
import app.ui.listeners.VideoLoadObserver;
import app.ui.listeners.VideoLogObserver;
import app.ui.listeners.VideoPlayerListener;
import app.ui.listeners.VideoPromotedContentObserver;
import app.ui.listeners.VideoRefreshRunnable;
import app.ui.listeners.VideoSearchCancelListener;
import app.ui.listeners.VideoSeekBarListener;
import app.ui.listeners.VideoUrlObserver;
import app.ui.listeners.VideoUserProfileObserver;
import app.ui.quality.QualityDialogFragment;
import app.viewmodels.ContentViewModel;

import com.utils.ApiClientHolder;

import org.apache.commons.text.StringEscapeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plays one video (int extra video_id) above one list: its title, views and buttons, description,
 * a banner for non-premium users, promoted content, the up-next videos and the comments with their
 * replies.
 */
public class VideoActivity extends AppCompatActivity implements View.OnClickListener, VideoItemListener,
        ListContentListener, CommentVoteListener, ReplyToggleListener, ReplyVoteListener,
        RefreshListener, CommentDeleteListener, CommentReplyListener,
        QualityDialogFragment.QualityClickedListener {
    /**
     * Sent with commentsPage as the page size of every comments request.
     */
    private static final int COMMENTS_PAGE_SIZE = 10;
    /**
     * Longer descriptions are cut for the short form. A 150-character text keeps its first 100
     * characters plus an ellipsis, while one of exactly 100 stays whole.
     */
    private static final int TRUNCATED_DESCRIPTION_LENGTH = 100;
    public PremiumManager userSession;
    public ContentViewModel viewModel;
    /**
     * Main-looper handler for the seek-bar tick, the control auto-hide and the short delayed
     * runnables. onDestroy removes everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by VideoUserProfileObserver on each successful profile load. It stays null for
     * logged-out users, since onResume never asks for their profile.
     */
    public UserProfile userProfile;
    /**
     * The video shown; currentVideo is the same object.
     */
    public Video video;
    public Video currentVideo;
    /**
     * The up-next video, played when this one ends.
     */
    public VideoThumb currentThumb;
    /**
     * A related video the user picked, waiting for its rewarded ad.
     */
    public VideoThumb pendingThumb;
    /**
     * displayVideo clears this in place, and refreshContentList copies its items after an up-next
     * divider only when it is non-empty.
     */
    public List<VideoThumb> upNextThumbs;
    /**
     * Stream links of the current video. While it is null, getQualities returns an empty list.
     */
    public URLClass urlInfo;
    /**
     * The stream URL playing.
     */
    public String savedVideoId;
    public int adCounter;
    /**
     * Null until the promoted-content request returns a non-empty list. refreshContentList leaves
     * the row out while it is null.
     */
    public PromotedContent promotedContent;
    /**
     * The rows of the list. The adapter shows this very list, and the observers change it in place
     * before they notify the adapter.
     */
    public List<ListContent> contentItems;
    public VideoDetailAdapter adapter;
    /**
     * Marks where the comment block starts. It is made once in onCreate, and updateComments finds
     * it again with indexOf.
     */
    public AddComment addComment;
    public RecyclerView videoList;
    /**
     * updateComments copies these into contentItems, so a change here shows only after that call.
     */
    public List<Comment> comments;
    /**
     * The last page answer. Only its getNext is read, to decide whether a load-more row is added.
     * displayVideo resets it to null.
     */
    public CommentResponse commentResponse;
    /**
     * The 1-based page the next loadComments asks for. displayVideo, refreshVideoStatus and
     * saveEdit set it back to 1, and loadComments itself never advances it.
     */
    public long commentsPage = 1;
    /**
     * The comment replied to, or whose replies were loaded last.
     */
    public Comment selectedComment;
    public Dialog commentDialog;
    public Dialog replyDialog;
    public Dialog rewardDialog;
    /**
     * Named so by its cancel listener; it tells that an episode is for premium members.
     */
    public Dialog downloadDialog;
    public AlertDialog editDialog;
    public g.d.b.d.a.e0.b rewardedAd;
    /**
     * Set when the rewarded ad's reward is earned.
     */
    public boolean isPlaybackReady;
    /**
     * Set when a video ends, so a rewarded ad watched then plays currentThumb.
     */
    public boolean isSeekEnabled;
    public SimpleExoPlayer player;
    public SeekBar seekBar;
    public TextView timeLabel;
    public View durationText;
    public View timeBar;
    public View rewindButton;
    public View forwardButton;
    public View playPauseButton;
    public View fullscreenButton;
    public TextView qualityView;
    public View castButton;
    public View titleBar;
    public View controlsOverlay;
    public View forwardChevrons;
    public View forwardLabel;
    public ViewGroup rootLayout;
    public View videoController;
    /**
     * A tap on the video picks hide or show from this flag, and hideControls clears it.
     */
    public boolean controlsVisible;
    public boolean autoHideControls;
    /**
     * Starts true, so the first tap on the video is handled.
     */
    public boolean isTapIdle = true;
    private VideoTitle videoTitle;
    private ViewsAndButtons viewsAndButtons;
    private VideoDescription videoDescription;
    private EditText editInput;
    private View saveButton;
    private Comment editedComment;
    private Reply editedReply;
    private MutableLiveData commentsData;
    /**
     * The player's height as set in the layout, read in onCreate before any full-screen change, so
     * leaving full screen can restore it.
     */
    private int playerHeight;
    /**
     * Both runnables are fields so that removeCallbacks finds the very same objects. A new lambda
     * made on each call would never match a pending one.
     */
    private final Runnable seekBarRefresh = new VideoRefreshRunnable(this);
    private final Runnable autoHide = this::hideControls;

    /**
     * After a reply is edited, the replies of its comment are loaded again: the reply's old row
     * goes, and the reply as the server now has it takes its place.
     */
    public static class ReplyRemovalObserver implements Observer {
        public final VideoActivity activity;
        public final Reply reply;

        public ReplyRemovalObserver(VideoActivity activity, Reply reply) {
            this.activity = activity;
            this.reply = reply;
        }

        @Override
        public void onChanged(Object obj) {
            // The payload is the comment's reply list after the edit. A null list, or a reply that
            // is no longer shown, ends the update with no change.
            List<Reply> replies = (List<Reply>) ((ApiResponse) obj).payload;
            int index = activity.contentItems.indexOf(reply);
            if (replies == null || index < 0) {
                return;
            }
            activity.contentItems.remove(index);
            // Every reply with the edited id is inserted at the old index. If none matches, the
            // row just disappears.
            for (Reply fresh : replies) {
                if (fresh.getId().equals(reply.getId())) {
                    activity.contentItems.add(index, fresh);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the video's details with the current token and hands the answer to
     * VideoLoadObserver together with videoId. Each call adds its own LiveData and observer, so
     * repeated calls share no state.
     */
    public void loadVideoDetails(String videoId) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData videoLiveData = new MutableLiveData<>();
        repository.apiService.getVideo(userSession.getToken(), videoId).enqueue(new VideoCallback(repository, videoLiveData));
        videoLiveData.observe(this, new VideoLoadObserver(this, videoId));
    }

    /**
     * Loads the video's streams and plays one. A premium video's streams are refused to other users
     * with 403, and downloadDialog tells them why.
     */
    public void loadVideo(long videoId) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData<ApiResponse<URLClass>> urlLiveData = new MutableLiveData<>();
        repository.apiService.getVideoUrls(userSession.getToken(), String.valueOf(videoId)).enqueue(new URLClassCallback(repository, urlLiveData));
        // Two observers watch the same LiveData, and both see every answer. VideoUrlObserver
        // handles the links, and the lambda adds the premium dialog when the code is 403.
        urlLiveData.observe(this, new VideoUrlObserver(this));
        urlLiveData.observe(this, response -> {
            if (response.responseCode == 403) {
                downloadDialog.show();
            }
        });
    }

    /**
     * Asks for the videos related to videoId, and VideoListObserver handles the answer. Each call
     * adds a new observer, as loadVideoDetails does.
     */
    public void loadRelatedVideos(String videoId) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData relatedLiveData = new MutableLiveData<>();
        repository.apiService.getRelatedVideos(userSession.getToken(), videoId).enqueue(new VideoThumbsCallback(repository, relatedLiveData));
        relatedLiveData.observe(this, new VideoListObserver(this));
    }

    /**
     * Reads the comments again from the first page, as the user now sees them.
     */
    public void refreshVideoStatus(int videoId) {
        // Resetting commentsPage first is what makes loadComments ask for page 1. The comments
        // list is not cleared here, so callers clear it when the first page must replace what is
        // shown.
        commentsPage = 1;
        loadComments(String.valueOf(videoId));
    }

    /**
     * Requests page commentsPage. Only the newest request's page is added, so a reload asked for
     * while another page is on its way does not get that page too.
     */
    public void loadComments(String videoId) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // This request is recorded as the newest before the observer is attached, because the
        // lambda compares its own LiveData against commentsData when an answer arrives.
        commentsData = liveData;
        repository.apiService.getComments(userSession.getToken(), videoId, commentsPage, COMMENTS_PAGE_SIZE).enqueue(new CommentResponseCallback(repository, liveData));
        CommentsObserver observer = new CommentsObserver(this);
        // An older request still delivers to its own LiveData, but the identity test drops it. For
        // example, if page 1 is asked for again while page 2 is on its way, only page 1 is added.
        liveData.observe(this, value -> {
            if (liveData == commentsData) {
                observer.onChanged(value);
            }
        });
    }

    /**
     * A new video starts: its header rows replace the last video's, and its comments and up-next
     * videos are loaded afresh.
     */
    public void displayVideo(Video video) {
        this.video = video;
        // VideoUserProfileObserver reads currentVideo to decide whether to reload comments, so it
        // is set along with video.
        currentVideo = video;
        // An ad watched later is no longer for the end of the last video.
        isSeekEnabled = false;
        // Boolean.TRUE.equals treats a null premium or liked flag from the server as false instead
        // of failing on unboxing.
        videoTitle = new VideoTitle(video.getVideoTitle(), Boolean.TRUE.equals(video.getVideoIsPremium()));
        viewsAndButtons = new ViewsAndButtons(video.getAnalytics().getVideoAnalyticsViewsToBeDisplayed(), video.getId(), Boolean.TRUE.equals(video.getIsLikedByCurrentUser()));
        // A null description becomes empty, so the length test and substring below always have a
        // string to work on.
        String description = video.getVideoDescription() == null ? "" : video.getVideoDescription();
        videoDescription = new VideoDescription(description, description.length() <= TRUNCATED_DESCRIPTION_LENGTH
                ? description : description.substring(0, TRUNCATED_DESCRIPTION_LENGTH) + "…");
        // The old comments, page state and up-next thumbs are dropped before the rows are rebuilt.
        // refreshContentList then shows only the new video's header until that video's own answers
        // arrive.
        comments.clear();
        commentResponse = null;
        commentsPage = 1;
        upNextThumbs.clear();
        // Cleared so that the new video's ending cannot play the last video's up-next choice.
        currentThumb = null;
        refreshContentList();
    }

    /**
     * Rebuilds every row in place: the video's rows, a banner for non-premium users, promoted
     * content (for premium users only when it is meant for them), the up-next videos, then the
     * comment block.
     */
    public void refreshContentList() {
        // Clearing and refilling the same list keeps the adapter's reference valid. A new list
        // assigned to contentItems would leave the adapter showing the old one.
        contentItems.clear();
        if (video != null) {
            // The three header rows are the objects built in displayVideo, reused on every
            // rebuild.
            contentItems.add(videoTitle);
            contentItems.add(viewsAndButtons);
            contentItems.add(videoDescription);
        }
        if (!userSession.isPremium()) {
            // A new banner row object is made on every rebuild.
            contentItems.add(new GoogleBannerAd());
        }
        if (promotedContent != null && (promotedContent.isShowToPremium() || !userSession.isPremium())) {
            contentItems.add(promotedContent);
        }
        if (!upNextThumbs.isEmpty()) {
            contentItems.add(new Divider(getString(R.string.up_next), false));
            contentItems.addAll(upNextThumbs);
        }
        if (video != null) {
            contentItems.add(new Divider(getString(R.string.comments), false));
            // With no video, addComment is not added, so updateComments finds no anchor and leaves
            // the comment rows out.
            contentItems.add(addComment);
        }
        // updateComments also makes the single notifyDataSetChanged call for this rebuild.
        updateComments();
    }

    /**
     * Draws the rows after addComment again from comments, with a load-more row while the server
     * has more pages.
     */
    public void updateComments() {
        // indexOf gives -1 when addComment is absent, so start is 0 and the block is skipped.
        // Example: with rows title, views, description, banner, divider, addComment, start is 6
        // and everything from index 6 on is replaced.
        int start = contentItems.indexOf(addComment) + 1;
        if (start > 0) {
            // Removes the old comment, reply and load-more rows in one pass. This works because
            // the comment block always comes last in contentItems.
            contentItems.subList(start, contentItems.size()).clear();
            contentItems.addAll(comments);
            if (commentResponse != null && commentResponse.getNext() != null) {
                // A non-null getNext means the server reports another page, and a new
                // LoadMoreComments row is added on each redraw.
                contentItems.add(new LoadMoreComments());
            }
        }
        // Notified even when there is no anchor, because refreshContentList relies on this call
        // for its own rebuild.
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed load sets rewardedAd to null, and onResume tries again.
     */
    public void loadRewardedAd() {
        // Called from onCreate and, while rewardedAd is still null, from every onResume.
        ApiClientHolder.loadRewardedAd(this, ad -> rewardedAd = ad);
    }

    /**
     * Non-premium users with rewarded ads on watch an ad before the next video, when one is loaded.
     */
    public boolean shouldShowRewardDialog() {
        // With no ad loaded the answer is false, so the video opens without the dialog and a
        // failed ad load never holds up viewing.
        return !userSession.isPremium() && userSession.isRewardedAdEnabled() && rewardedAd != null;
    }

    public void pausePlayback() {
        player.s(false);
    }

    /**
     * Moves the seek bar to the player's position unless the user moved it, and ticks again in a
     * second while the screen lives (onDestroy removes the tick), so it follows any resumed play.
     */
    public void updateSeekBar(boolean fromUser, SeekBar seekBar) {
        // Removing the pending tick first keeps a single tick chain running. Without it, every
        // call would start another chain, and the bar would be updated more and more often.
        handler.removeCallbacks(seekBarRefresh);
        if (!fromUser) {
            seekBar.setProgress((int) player.K());
        }
        handler.postDelayed(seekBarRefresh, 1000);
    }

    /**
     * Shows every control and hides them again after three seconds.
     */
    public void showControlsTemporarily() {
        new ShowVideoViewsRunnable(this).run();
        // ShowVideoViewsRunnable leaves out what only the hide runnables hide and fade.
        qualityView.setVisibility(View.VISIBLE);
        timeBar.setVisibility(View.VISIBLE);
        castButton.setVisibility(View.VISIBLE);
        // Cancelling any running fade first stops a half-finished hide animation from pulling
        // alpha back down after it is set to 1.
        titleBar.animate().cancel();
        controlsOverlay.animate().cancel();
        titleBar.setAlpha(1f);
        controlsOverlay.setAlpha(1f);
        // Removing the earlier autoHide restarts the three-second wait, so every tap or button
        // press keeps the controls up for three seconds from then.
        handler.removeCallbacks(autoHide);
        handler.postDelayed(autoHide, 3000);
        autoHideControls = true;
    }

    private void hideControls() {
        // Dropping the pending autoHide prevents a second hide when this runs early because of a
        // tap.
        handler.removeCallbacks(autoHide);
        new VideoHideControlsRunnable(this).run();
        new HideVideoViewsRunnable(this).run();
        controlsVisible = false;
    }

    public g.d.b.b.z0 buildMediaItem(String url) {
        return g.d.b.b.z0.fromUri(url);
    }

    /**
     * Plays the item from its start, or from where the last one was when keepPosition is set (a
     * change of quality).
     */
    public void playMediaItem(g.d.b.b.z0 mediaItem, boolean keepPosition) {
        // The value is taken before setMediaItem and prepare run. A new video passes 0.
        long position = keepPosition ? player.K() : 0L;
        player.setMediaItem(mediaItem);
        player.prepare();
        ((g.d.b.b.f0) player).a(position);
        player.s(true);
    }

    /**
     * Full-screen dialogs without FLAG_NOT_FOCUSABLE, so their fields take typing.
     */
    private void setupDialog(Dialog dialog, boolean cancelable) {
        // When cancelable is false, as for rewardDialog, back presses and outside taps leave the
        // dialog open, so it has to be closed in code.
        dialog.setCancelable(cancelable);
        // requireNonNull turns a missing window into an immediate exception instead of a later
        // null dereference.
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The transparent window background lets only the dialog layout's own drawing show over
        // the screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * A dialog to write in over the player: showing it sets the avatar, raises the keyboard and
     * pauses playback 500 ms later; cancelling it hides the keyboard and plays on.
     */
    private void setupInputDialog(Dialog dialog, DialogInterface.OnShowListener avatar,
                                  DialogInterface.OnShowListener keyboard, DialogInterface.OnCancelListener hideKeyboard) {
        setupDialog(dialog, true);
        // Each input dialog gets its own pause and resume listener, and each holds this activity.
        ScheduleOnShowListener pause = new ScheduleOnShowListener(this);
        VideoDialogCancelListener resume = new VideoDialogCancelListener(this);
        // A dialog keeps only one show listener and one cancel listener, so the three show actions
        // and the two cancel actions are chained inside single lambdas, in this order.
        dialog.setOnShowListener(d -> {
            avatar.onShow(d);
            keyboard.onShow(d);
            pause.onShow(d);
        });
        dialog.setOnCancelListener(d -> {
            hideKeyboard.onCancel(d);
            resume.onCancel(d);
        });
    }

    private boolean checkLoggedIn() {
        // Logged-out users get the toast and a false result, so callers can return at once.
        if (!userSession.isLoggedIn()) {
            Toast.makeText(this, "Log in first.", Toast.LENGTH_SHORT).show();
        }
        return userSession.isLoggedIn();
    }

    /**
     * The comment a reply row belongs to.
     */
    private Comment parentOf(Reply reply) {
        // Matches by the reply's foreign key. When the parent row is not in contentItems,
        // selectedComment is returned instead, and that may be null.
        for (ListContent item : contentItems) {
            if (item instanceof Comment && ((Comment) item).getId().equals(reply.getFKReplyComment())) {
                return (Comment) item;
            }
        }
        return selectedComment;
    }

    private void saveEdit() {
        // Empty text ends the save with nothing sent, and the dialog stays open.
        String text = editInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ApiRepository repository = viewModel.repository;
        String token = userSession.getToken();
        // One LiveData serves whichever of the two requests below is sent.
        MutableLiveData editLiveData = new MutableLiveData<>();
        if (editedReply == null) {
            Comment change = new Comment();
            // Comment text goes out Java-escaped, and onEditClicked reverses this when the text is
            // shown again.
            change.setCommentText(StringEscapeUtils.escapeJava(text));
            repository.apiService.editComment(token, String.valueOf(editedComment.getId()), change).enqueue(new CommentChangeCallback(repository, editLiveData));
            // VideoIdObserver reads the comments again from the first page.
            comments.clear();
            commentsPage = 1;
            editLiveData.observe(this, new VideoIdObserver(this));
        } else {
            Reply change = new Reply();
            change.setReplyText(text);
            repository.apiService.editReply(token, String.valueOf(editedReply.getId()), change).enqueue(new ReplyChangeCallback(repository, editLiveData));
            // selectedComment is set to the reply's comment before the answer arrives, as
            // onDeleteReply also does.
            selectedComment = parentOf(editedReply);
            editLiveData.observe(this, new ReplyEditObserver(this, editedReply));
        }
        // The dialog closes as soon as the request is queued, and the outcome shows only through
        // the observers.
        editDialog.dismiss();
    }

    /**
     * Likes or unlikes a comment or reply; the server's answer sets the row's icon and count.
     */
    private void vote(boolean like, boolean isComment, Comment comment, Reply reply, ImageButton likeButton, TextView likeCountView) {
        if (!checkLoggedIn()) {
            return;
        }
        ApiRepository repository = viewModel.repository;
        String token = userSession.getToken();
        MutableLiveData voteLiveData = new MutableLiveData<>();
        if (isComment) {
            String id = String.valueOf(comment.getId());
            (like ? repository.apiService.likeComment(token, id) : repository.apiService.unlikeComment(token, id)).enqueue(new CommentChangeCallback(repository, voteLiveData));
        } else {
            String id = String.valueOf(reply.getId());
            (like ? repository.apiService.likeReply(token, id) : repository.apiService.unlikeReply(token, id)).enqueue(new ReplyFeedbackCallback(repository, voteLiveData));
        }
        // The payload's type, not isComment, decides which object is updated. A payload that is
        // neither a Comment nor a Reply, such as null, leaves the row unchanged.
        voteLiveData.observe(this, value -> {
            Object answer = ((ApiResponse) value).payload;
            boolean liked;
            int likes;
            if (answer instanceof Comment) {
                liked = ((Comment) answer).getIsLikedByCurrentUser();
                likes = ((Comment) answer).getLikes();
                comment.setIsLikedByCurrentUser(liked);
                comment.setLikes(likes);
            } else if (answer instanceof Reply) {
                liked = ((Reply) answer).getIsLikedByCurrentUser();
                likes = ((Reply) answer).getLikes();
                reply.setIsLikedByCurrentUser(liked);
                reply.setLikes(likes);
                likeButton.setEnabled(!liked);
            } else {
                return;
            }
            // The icon and count come from the server's answer rather than a local guess, so a
            // repeated tap shows the true state.
            likeButton.setImageResource(liked ? R.drawable.ic_like_true_comment : R.drawable.ic_like);
            likeCountView.setText(ApiClientHolder.formatCount(likes));
        });
    }

    @Override
    public ArrayList<Link> getQualities() {
        // A copy is returned, so the quality dialog cannot change urlInfo's own list.
        return urlInfo == null ? new ArrayList<>() : new ArrayList<>(urlInfo.getLinks());
    }

    /**
     * Keeps the choice for the next videos and plays on from the same place in the new quality.
     */
    @Override
    public void onQualityClicked(Link link) {
        boolean hd = "720p".equals(link.getQuality());
        // Anything other than "720p" counts as SD. video_quality is stored as 1 for 720p and 0
        // otherwise, so "360p" stores 0.
        userSession.editor.putInt("video_quality", hd ? 1 : 0).apply();
        qualityView.setText(hd ? R.string.hd : R.string.sd);
        savedVideoId = link.getUrl();
        playMediaItem(buildMediaItem(savedVideoId), true);
    }

    /**
     * A premium video is for premium users; non-premium users watch a rewarded ad first when one is
     * loaded.
     */
    @Override
    public void onVideoSelected(VideoThumb video) {
        // The premium check comes first, so a non-premium user who picks a premium video gets the
        // premium dialog and never the ad dialog.
        if (video.isVideoIsPremium() && !userSession.isPremium()) {
            downloadDialog.show();
        } else if (shouldShowRewardDialog()) {
            pendingThumb = video;
            rewardDialog.show();
        } else {
            // Details and streams are requested separately, and their answers can arrive in either
            // order.
            loadVideoDetails(String.valueOf(video.getId()));
            loadVideo(video.getId());
        }
    }

    @Override
    public void onVideoLongPressed(VideoThumb video) {
        // A long press on a related video does the same as a selection.
        onVideoSelected(video);
    }

    @Override
    public void onDividerClicked(Divider divider) {

    }

    /**
     * The click is reported to the server after the url is opened.
     */
    @Override
    public void onPromotedClicked(PromotedContent promotedContent) {
        ApiClientHolder.openUrl(promotedContent.getAdvertisementClickUrl(), this);
        ApiRepository repository = viewModel.repository;
        MutableLiveData clickLiveData = new MutableLiveData<>();
        repository.apiService.registerPromotedClick(String.valueOf(promotedContent.getId())).enqueue(new PromotedClickCallback(repository, clickLiveData));
    }

    /**
     * Hides the comment's replies when they show below it, else loads and shows them.
     */
    @Override
    public void onToggleReplies(Comment comment) {
        // Replies are found by position alone. If the row right after the comment is a Reply,
        // every consecutive Reply row is removed. For example, a comment at 8 with replies at 9 to
        // 11 loses three rows, and index 9 is removed three times.
        int next = contentItems.indexOf(comment) + 1;
        if (next < contentItems.size() && contentItems.get(next) instanceof Reply) {
            while (next < contentItems.size() && contentItems.get(next) instanceof Reply) {
                contentItems.remove(next);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Each call registers a new observer on the LiveData the view model returns, and the
            // comment is passed along with it.
            viewModel.getReplies(userSession.getToken(), String.valueOf(comment.getId())).observe(this, new CommentRepliesObserver(this, comment));
        }
    }

    @Override
    public void onCommentClick() {
        if (checkLoggedIn()) {
            commentDialog.show();
        }
    }

    /**
     * Shares a link that the app's own deep-link handler opens.
     */
    @Override
    public void onShareClick() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // unescapeJava turns escape sequences in the stored title back into characters for the
        // subject line.
        send.putExtra(Intent.EXTRA_SUBJECT, StringEscapeUtils.unescapeJava(video.getVideoTitle()));
        // share_link is formatted with the video's id.
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_link, video.getId()));
        // A null chooser title lets the system use its default.
        startActivity(Intent.createChooser(send, null));
    }

    @Override
    public void onReplyClick(Comment comment) {
        if (checkLoggedIn()) {
            // Set before the dialog shows, so the reply written in replyDialog belongs to this
            // comment.
            selectedComment = comment;
            replyDialog.show();
        }
    }

    /**
     * The server hides the blocked user's comments and replies from now on; VideoCommentRemover
     * drops those shown.
     */
    @Override
    public void onBlockUser(long userId, boolean isComment, ListContent listContent) {
        if (!checkLoggedIn()) {
            return;
        }
        ApiRepository repository = viewModel.repository;
        MutableLiveData blockLiveData = new MutableLiveData<>();
        // The request carries the current user's id first and then the blocked user's id.
        repository.apiService.blockUser(userSession.getToken(), String.valueOf(userSession.getUserId()), String.valueOf(userId)).enqueue(new UserPreferenceCallback(repository, blockLiveData));
        // isComment and listContent tell VideoCommentRemover which kind of row the block started
        // from.
        blockLiveData.observe(this, new VideoCommentRemover(this, isComment, userId, listContent));
    }

    @Override
    public void onLikeClicked(boolean isComment, Comment comment, Reply reply, ImageButton upvote,
                              ImageButton downvote, TextView score) {
        // Like and unlike both update the upvote button and the score view through vote.
        vote(true, isComment, comment, reply, upvote, score);
    }

    @Override
    public void onUnlikeClicked(boolean isComment, Comment comment, Reply reply, ImageButton upvote,
                                ImageButton downvote, TextView score) {
        vote(false, isComment, comment, reply, upvote, score);
    }

    /**
     * Opens the edit dialog on the text as it reads now.
     */
    @Override
    public void onEditClicked(boolean isComment, Comment comment, Reply reply) {
        // Exactly one of editedComment and editedReply is set, and saveEdit branches on whether
        // editedReply is null.
        editedComment = isComment ? comment : null;
        editedReply = isComment ? null : reply;
        // The dialog opens on the unescaped text, so the user edits readable characters rather
        // than escape sequences.
        editInput.setText(StringEscapeUtils.unescapeJava(isComment ? comment.getCommentText() : reply.getReplyText()));
        editDialog.show();
    }

    @Override
    public void onDeleteComment(Comment comment) {
        ApiRepository repository = viewModel.repository;
        MutableLiveData deleteLiveData = new MutableLiveData<>();
        repository.apiService.deleteComment(userSession.getToken(), String.valueOf(comment.getId())).enqueue(new CommentCallback(repository, deleteLiveData));
        deleteLiveData.observe(this, new CommentRemovedObserver(this, comment));
    }

    /**
     * ReplyObserver reloads the replies of selectedComment, so it is set to the reply's comment.
     */
    @Override
    public void onDeleteReply(Reply reply) {
        selectedComment = parentOf(reply);
        ApiRepository repository = viewModel.repository;
        MutableLiveData deleteLiveData = new MutableLiveData<>();
        repository.apiService.deleteReply(userSession.getToken(), String.valueOf(reply.getId())).enqueue(new ReplyChangeCallback(repository, deleteLiveData));
        deleteLiveData.observe(this, new ReplyObserver(this, reply));
    }

    @Override
    public void onReportComment(Comment comment) {
        if (checkLoggedIn()) {
            ApiRepository repository = viewModel.repository;
            MutableLiveData reportLiveData = new MutableLiveData<>();
            repository.apiService.reportComment(userSession.getToken(), String.valueOf(comment.getId())).enqueue(new CommentChangeCallback(repository, reportLiveData));
            reportLiveData.observe(this, VideoLogObserver.INSTANCE);
            // The toast shows as soon as the request is queued, before the server answers. Both
            // kinds of report share VideoLogObserver.INSTANCE.
            Toast.makeText(this, "Comment reported.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReportReply(Reply reply) {
        if (checkLoggedIn()) {
            ApiRepository repository = viewModel.repository;
            MutableLiveData reportLiveData = new MutableLiveData<>();
            repository.apiService.reportReply(userSession.getToken(), String.valueOf(reply.getId())).enqueue(new ReplyFeedbackCallback(repository, reportLiveData));
            reportLiveData.observe(this, VideoLogObserver.INSTANCE);
            Toast.makeText(this, "Reply reported.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadMoreComments() {
        // Asks for commentsPage as it currently stands, and video must already be set.
        loadComments(String.valueOf(video.getId()));
    }

    /**
     * A tap on the video shows or hides the controls; taps closer than 300 ms count once.
     */
    @Override
    public void onClick(View v) {
        // Views are matched by identity. onCreate registers this activity on each control and on
        // the edit dialog's saveButton.
        if (v == videoController) {
            if (isTapIdle) {
                isTapIdle = false;
                // The 300 ms window: a second tap after 100 ms finds isTapIdle false and is
                // ignored, while one after 350 ms toggles again.
                handler.postDelayed(new EnableVideoFlagRunnable(this), 300);
                if (controlsVisible) {
                    hideControls();
                } else {
                    showControlsTemporarily();
                }
            }
        } else if (v == playPauseButton) {
            player.s(!player.isPlaying());
            showControlsTemporarily();
        } else if (v == rewindButton || v == forwardButton) {
            ((g.d.b.b.f0) player).a(player.K() + (v == forwardButton ? 10000L : -10000L));
            // Only forward shows its hint rows at full alpha, and ForwardHintFadeRunnable is
            // posted for 500 ms later.
            if (v == forwardButton) {
                forwardChevrons.setAlpha(1f);
                forwardLabel.setAlpha(1f);
                handler.postDelayed(new ForwardHintFadeRunnable(this), 500);
            }
            // The bar is moved at once instead of waiting for the next one-second tick.
            updateSeekBar(false, seekBar);
            showControlsTemporarily();
        } else if (v == qualityView) {
            new QualityDialogFragment().show(getFragmentManager(), "quality");
        } else if (v == castButton) {
            Toast.makeText(this, "No cast device found.", Toast.LENGTH_SHORT).show();
        } else if (v == fullscreenButton) {
            // Full screen gives the player the whole screen, turned sideways; the sensor takes over
            // again after the turn.
            boolean fullScreen = videoList.getVisibility() == View.VISIBLE;
            videoList.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
            // MATCH_PARENT gives the player all the space once the list is gone, and playerHeight
            // restores the original size afterwards.
            rootLayout.getLayoutParams().height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : playerHeight;
            rootLayout.requestLayout();
            setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            handler.postDelayed(new OrientationRunnable(this), 3000);
        } else if (v == saveButton) {
            // The edit dialog's save button shares this handler, since onCreate registers the
            // activity on it too.
            saveEdit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // The factory is called directly, so this screen gets its own ContentViewModel rather than
        // one kept in the ViewModelStore.
        this.viewModel = new ViewModelProvider.AndroidViewModelFactory((Application) getApplication()).create(ContentViewModel.class);
        this.userSession = PremiumManager.getInstance(this);

        // All the lists exist before the adapter and dialogs are built, because the listeners and
        // observers made below reach into them.
        this.contentItems = new ArrayList<>();
        this.comments = new ArrayList<>();
        this.upNextThumbs = new ArrayList<>();
        this.addComment = new AddComment();
        this.adapter = new VideoDetailAdapter(this, viewModel);
        adapter.items = contentItems;

        videoList = findViewById(R.id.rv_video_details);
        videoList.setLayoutManager(new VideoGridLayoutManager(this, this, 1, RecyclerView.VERTICAL, false));
        videoList.setAdapter(adapter);

        rootLayout = findViewById(R.id.fl_player);
        playerHeight = rootLayout.getLayoutParams().height;
        videoController = findViewById(R.id.v_player);
        titleBar = findViewById(R.id.ll_title_bar);
        controlsOverlay = findViewById(R.id.ll_controls);
        qualityView = findViewById(R.id.tv_quality);
        castButton = findViewById(R.id.ib_cast);
        rewindButton = findViewById(R.id.btn_rewind);
        playPauseButton = findViewById(R.id.btn_play_pause);
        forwardButton = findViewById(R.id.btn_forward);
        forwardChevrons = findViewById(R.id.tv_forward_chevrons);
        forwardLabel = findViewById(R.id.tv_forward_label);
        seekBar = findViewById(R.id.sb_video);
        // One label shows the time; it is shown and hidden with the other controls.
        timeLabel = findViewById(R.id.tv_time);
        durationText = timeLabel;
        timeBar = timeLabel;
        fullscreenButton = findViewById(R.id.btn_fullscreen);
        for (View control : new View[]{videoController, qualityView, castButton, rewindButton,
                playPauseButton, forwardButton, fullscreenButton}) {
            control.setOnClickListener(this);
        }
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));

        player = new SimpleExoPlayer(this);
        // Player events go to VideoPlayerListener, which holds this activity.
        player.addListener(new VideoPlayerListener(this));

        commentDialog = new Dialog(this);
        commentDialog.setContentView(R.layout.dg_write_comment);
        EditText commentInput = commentDialog.findViewById(R.id.et_comment);
        SimpleDraweeView commentAvatar = commentDialog.findViewById(R.id.sdv_user_dp);
        commentInput.setOnEditorActionListener(new CommentSubmitListener(this, commentInput));
        setupInputDialog(commentDialog, new AvatarDialogShowListener(this, commentAvatar),
                new ShowKeyboardListener(this, commentInput), new HideKeyboardCancelListener(this, commentInput));

        // The reply dialog inflates the same layout as the comment dialog. It differs in its hint,
        // its editor listener, and its show and cancel listeners.
        replyDialog = new Dialog(this);
        replyDialog.setContentView(R.layout.dg_write_comment);
        EditText replyInput = replyDialog.findViewById(R.id.et_comment);
        SimpleDraweeView replyAvatar = replyDialog.findViewById(R.id.sdv_user_dp);
        replyInput.setHint("Add a reply…");
        replyInput.setOnEditorActionListener(new ReplyEditorActionListener(this, replyInput));
        setupInputDialog(replyDialog, new AvatarShowListener(this, replyAvatar),
                new ShowKeyboardOnShowListener(this, replyInput), new VideoSearchCancelListener(this, replyInput));

        editDialog = new AlertDialog(this);
        editDialog.setContentView(R.layout.dg_edit_comment);
        setupDialog(editDialog, true);
        editInput = editDialog.findViewById(R.id.et_comment);
        saveButton = editDialog.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        // Only saveButton reaches saveEdit, so closing with ib_close sends nothing.
        editDialog.findViewById(R.id.ib_close).setOnClickListener(new DialogDismissClickListener(editDialog));

        rewardDialog = new Dialog(this);
        rewardDialog.setContentView(R.layout.dg_watch_rewarded_ad);
        // Not cancelable, so the user has to pick yes or no, and RewardDialogCancelListener runs
        // only on a cancel made in code.
        setupDialog(rewardDialog, false);
        rewardDialog.findViewById(R.id.btn_yes).setOnClickListener(new VideoAdClickListener(this));
        rewardDialog.findViewById(R.id.btn_no).setOnClickListener(new VideoExitClickListener(this));
        rewardDialog.setOnCancelListener(RewardDialogCancelListener.INSTANCE);

        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.dg_premium_episode);
        setupDialog(downloadDialog, true);
        downloadDialog.findViewById(R.id.btn_cancel).setOnClickListener(new VideoCancelClickListener(this));

        // Started before the content requests, so an ad may already be held when the first related
        // video is picked.
        loadRewardedAd();

        // A missing extra gives id 0, and that id is still requested.
        int videoId = getIntent().getIntExtra("video_id", 0);
        loadVideoDetails(String.valueOf(videoId));
        loadVideo(videoId);
        // Observed once here. Each non-empty answer replaces promotedContent and rebuilds the
        // rows.
        viewModel.getPromotedContent().observe(this, new VideoPromotedContentObserver(this));
        // The controls start visible and hide after three seconds.
        showControlsTemporarily();
    }

    /**
     * Logged-in users get their profile read again each time, which also reloads the comments as
     * they now see them.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On first start the load from onCreate has usually not returned yet, so a second load can
        // run beside it.
        if (rewardedAd == null) {
            loadRewardedAd();
        }
        if (userSession.isLoggedIn()) {
            // Each resume makes a new LiveData and observer, so returning to the screen reloads
            // the profile and, through VideoUserProfileObserver, the first page of comments.
            viewModel.getUserProfile(userSession.getToken(), String.valueOf(userSession.getUserId())).observe(this, new VideoUserProfileObserver(this));
        }
    }

    @Override
    public void onDestroy() {
        // Removing every posted callback first stops the seek-bar tick and the delayed runnables
        // from touching the released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        // Each dialog is dismissed so that none outlives this activity's window.
        commentDialog.dismiss();
        replyDialog.dismiss();
        editDialog.dismiss();
        rewardDialog.dismiss();
        downloadDialog.dismiss();
        // Clears any view models held in this activity's store before the activity goes.
        getViewModelStore().clear();
        super.onDestroy();
    }
}
