/*
 * Feeds one RecyclerView with the mixed rows of a video detail screen: title, view count and like
 * button, description, thumbnails of other videos, dividers, promoted images, banner ads, an
 * add-comment row, comments, replies and a load-more row. The caller fills the public items list;
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder and item back by that same type. Clicks are passed
 * to the hosting context, which the constructor casts to nine listener interfaces, so the context
 * must implement all of them. Liking the video calls the API through the view model's repository
 * and watches the result through LiveData tied to the context's lifecycle.
 */
package app.listeners;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selverel.app.R;
import com.selverel.app.models.AddComment;
import com.selverel.app.models.Comment;
import com.selverel.app.models.Divider;
import com.selverel.app.models.GoogleBannerAd;
import com.selverel.app.models.ListContent;
import com.selverel.app.models.LoadMoreComments;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.Reply;
import com.selverel.app.models.VideoDescription;
import com.selverel.app.models.VideoThumb;
import com.selverel.app.models.VideoTitle;
import com.selverel.app.models.ViewsAndButtons;

import com.utils.ApiClientHolder;
import com.selverel.app.session.PremiumManager;
import app.api.AnalyticsCallback;
import app.api.ApiRepository;
import app.api.UnlikeVideoCallback;
import app.viewmodels.ContentViewModel;
import app.ui.callbacks.CommentReplyListener;
import app.ui.callbacks.CommentVoteListener;
import app.ui.callbacks.CommentDeleteListener;
import app.ui.callbacks.ListContentListener;
import app.ui.callbacks.RefreshListener;
import app.ui.callbacks.ReplyToggleListener;
import app.ui.callbacks.ReplyVoteListener;
import app.ui.callbacks.VideoItemListener;

import org.apache.commons.text.StringEscapeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds one flat list of heterogeneous rows. Every view holder is an inner class, so it reads the
 * adapter's items, listeners and session directly instead of taking them as arguments.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids. The same constant must be returned by getItemViewType and handled in
     * onCreateViewHolder, and each id must be distinct so two row kinds never share a recycled
     * holder.
     */
    private static final int DIVIDER_TYPE = 0;
    private static final int PROMOTED_CONTENT_TYPE = 2;
    private static final int BANNER_AD_TYPE = 4;
    private static final int VIDEO_TITLE_TYPE = 6;
    private static final int VIEWS_AND_BUTTONS_TYPE = 7;
    private static final int VIDEO_THUMBNAIL_TYPE = 8;
    private static final int ADD_COMMENT_TYPE = 9;
    private static final int COMMENT_TYPE = 10;
    private static final int VIDEO_DESCRIPTION_TYPE = 12;
    private static final int LOAD_MORE_COMMENT_TYPE = 13;
    private static final int REPLY_TYPE = 14;

    /**
     * Each listener field below holds the same context cast to the interface in its declared type;
     * the field names are used as they stand.
     */
    public final Context context;
    public final PremiumManager userSession;
    public final ContentViewModel dataSource;
    public final VideoItemListener videoActionListener;
    public final ListContentListener promotedListener;
    public final CommentVoteListener profileListener;
    public final ReplyToggleListener commentListener;
    public final ReplyVoteListener replyListener;
    public final RefreshListener loadMoreListener;
    public final CommentDeleteListener threadListener;
    public final CommentReplyListener videoInfoListener;
    /**
     * Read directly by getItemCount and every bind, so whoever replaces or edits this list must
     * also notify the adapter, or RecyclerView will draw stale or out-of-range rows.
     */
    public List<ListContent> items;

    /**
     * Highest thumbnail position that has already played the slide-in animation; starting at -1
     * lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public VideoDetailAdapter(final Context context, final ContentViewModel dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        // Each cast throws ClassCastException right here if the context does not implement that
        // interface, so the adapter can only be built from a context that implements all nine.
        this.profileListener = (CommentVoteListener) context;
        this.commentListener = (ReplyToggleListener) context;
        this.replyListener = (ReplyVoteListener) context;
        this.threadListener = (CommentDeleteListener)context;
        this.videoInfoListener = (CommentReplyListener) context;
        this.userSession =PremiumManager.getInstance(context);
        this.promotedListener = (ListContentListener) context;
        this.videoActionListener = (VideoItemListener) context;
        this.loadMoreListener = (RefreshListener) context;
        this.items = new ArrayList<>();
    }

    /**
     * Inflates a layout per view type without attaching it to the parent, which RecyclerView needs
     * in order to add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        switch (viewType) {
            case DIVIDER_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_divider, parent, false);
                return new DividerViewHolder(view);
            }
            case VIDEO_TITLE_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_title, parent, false);
                return new TitleViewHolder(view);
            }
            case VIEWS_AND_BUTTONS_TYPE: {
                View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_views_and_buttons, parent, false);
                return new ViewsAndButtonsViewHolder(view);
            }
            case VIDEO_DESCRIPTION_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_description, parent, false);
                return new DescriptionViewHolder(view);
            }
            case ADD_COMMENT_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_comment, parent, false);
                return new AddCommentViewHolder(view);
            }
            case COMMENT_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment, parent, false);
                return new CommentViewHolder(view);
            }
            case PROMOTED_CONTENT_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_promoted_content, parent, false);
                return new PromotedViewHolder(view);
            }
            case VIDEO_THUMBNAIL_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content_horizontal, parent, false);
                return new ThumbViewHolder(view);
            }
            case LOAD_MORE_COMMENT_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more_comments, parent, false);
                return new LoadMoreViewHolder(view);
            }
            case REPLY_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_reply, parent, false);
                return new ReplyViewHolder(view);
            }
            case BANNER_AD_TYPE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_ad, parent, false);
                return new BannerAdViewHolder(view);
            }
            // Any type without a case, including -1 from getItemViewType, yields no holder.
            default:
                return null;
        }
    }

    /**
     * Tests the item's class in a fixed order and returns the first match. Returns -1 both for a
     * class not listed and for a position outside the list, so a caller may look one row past the
     * end without an exception.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            final ListContent item = items.get(position);

            if (item instanceof Divider) {
                return DIVIDER_TYPE;
            } else if (item instanceof PromotedContent) {
                return PROMOTED_CONTENT_TYPE;
            } else if (item instanceof GoogleBannerAd) {
                return BANNER_AD_TYPE;
            } else if (item instanceof VideoTitle) {
                return VIDEO_TITLE_TYPE;
            } else if (item instanceof ViewsAndButtons) {
                return VIEWS_AND_BUTTONS_TYPE;
            } else if (item instanceof VideoThumb) {
                return VIDEO_THUMBNAIL_TYPE;
            } else if (item instanceof AddComment) {
                return ADD_COMMENT_TYPE;
            } else if (item instanceof Comment) {
                return COMMENT_TYPE;
            } else if (item instanceof VideoDescription) {
                return VIDEO_DESCRIPTION_TYPE;
            } else if (item instanceof LoadMoreComments) {
                return LOAD_MORE_COMMENT_TYPE;
            } else if (item instanceof Reply){
                return REPLY_TYPE;
            }
        } catch (IndexOutOfBoundsException ignored) {}

        // Reached when no instanceof branch matched or the index was out of range.
        return -1;
    }

    /**
     * Branches on the view type of the row and casts holder and item to the pair that
     * onCreateViewHolder created for that type. A -1 type matches no branch, so the holder is left
     * untouched.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        String url;

        if (viewType == VIDEO_TITLE_TYPE) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            VideoTitle content = (VideoTitle) items.get(position);
            // Titles are stored with Java-style escapes, so a stored backslash-n becomes a real
            // line break and a unicode escape becomes its character before display.
            viewHolder.titleView.setText(StringEscapeUtils.unescapeJava(content.getTitle()));

            // Both branches set visibility, so a recycled title holder never keeps the premium
            // button from a previous video.
            if (content.isPremium())
                viewHolder.premiumButton.setVisibility(View.VISIBLE);
            else
                viewHolder.premiumButton.setVisibility(View.GONE);
        } else if (viewType == VIEWS_AND_BUTTONS_TYPE) {
            ViewsAndButtonsViewHolder viewHolder = (ViewsAndButtonsViewHolder) holder;
            ViewsAndButtons content = (ViewsAndButtons) items.get(position);

            TextView textView = viewHolder.viewCountView;
            long view = content.getViews();
            // Formats the whole-number view count with grouping every three digits using the
            // default locale; for example 1234567 becomes "1,234,567 views" under an English
            // locale. The "#.##" pattern's fraction part never shows for a long.
            DecimalFormat numberFormat = new DecimalFormat("#.##");
            numberFormat.setGroupingUsed(true);
            numberFormat.setGroupingSize(3);
            textView.setText(numberFormat.format(view) + " views");

            // Only the liked icon is applied here; the unliked icon is set by the click handler
            // when the user toggles.
            if (content.isLikedByCurrentUser()) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like_true);
            }
        } else if (viewType == VIDEO_DESCRIPTION_TYPE) {
            DescriptionViewHolder viewHolder = (DescriptionViewHolder) holder;
            VideoDescription content = (VideoDescription) items.get(position);

            // The item's own flag decides which text is shown, so the choice survives recycling
            // and rebinds.
            if (content.isShowFullDescription()) {
                viewHolder.descriptionView.setText(content.getFullDescription());
            } else {
                viewHolder.descriptionView.setText(content.getTruncatedDescription());
            }

            // A new listener tied to this item and this holder is made on every bind, replacing
            // the one from the holder's previous item. Setting it on both the text and its
            // container makes a tap on either reach the same listener.
            DescriptionToggleListener listener = new DescriptionToggleListener(content, viewHolder);
            viewHolder.descriptionView.setOnClickListener(listener);
            viewHolder.descriptionLayout.setOnClickListener(listener);
        } else if (viewType == ADD_COMMENT_TYPE) {
            AddCommentViewHolder viewHolder = (AddCommentViewHolder) holder;

            // Logged-in users see their own profile picture from the session; everyone else sees
            // the bundled placeholder.
            if (userSession.isLoggedIn()) {
                viewHolder.avatarView.setImageURI(userSession.getProfileImageUrl());
            } else {
                viewHolder.avatarView.setImageResource(R.drawable.ic_user_dp);
            }
        } else if (viewType == COMMENT_TYPE) {
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            Comment content = (Comment) items.get(position);

            if (content.getUserProfile() != null) {
                // The placeholder avatar is set first, so a reused holder does not keep an earlier
                // commenter's picture when this profile hides its own.
                viewHolder.avatarView.setImageResource(R.drawable.ic_user_dp);
                if (content.getUserProfile().getUserProfileShowDp()) {
                    String uri;

                    // The uploaded image takes priority over the URL; with neither present a null
                    // URI is passed to the image view.
                    if (content.getUserProfile().getUserProfileDpImage() != null) {
                        uri = (String) content.getUserProfile().getUserProfileDpImage();
                    } else if (content.getUserProfile().getUserProfileDpUrl() != null) {
                        uri = (String) content.getUserProfile().getUserProfileDpUrl();
                    } else {
                        uri = null;
                    }

                    viewHolder.avatarView.setImageURI(uri);
                }

                // The username is set only when a profile exists; the comment text, likes and time
                // below are set in all cases.
                viewHolder.usernameView.setText(content.getUserProfile().getUserProfileDisplayName());
            }

            // Same escape decoding as the video title, applied to the comment body.
            viewHolder.commentView.setText(StringEscapeUtils.unescapeJava(content.getCommentText()));

            // Reply controls appear only when the comment has at least one reply, and both views
            // are hidden otherwise so a recycled holder does not show stale counts.
            if (content.getReplies() > 0) {
                viewHolder.showRepliesButton.setVisibility(View.VISIBLE);
                viewHolder.replyCountView.setVisibility(View.VISIBLE);

                // Expanded replies are placed right after their comment, so a REPLY row at the
                // next position means this thread is open. At the end of the list getItemViewType
                // returns -1 and the collapsed label is used.
                if (getItemViewType(position + 1) == REPLY_TYPE) {
                    viewHolder.replyCountView.setText("Hide Replies");
                    viewHolder.showRepliesButton.setImageResource(R.drawable.ic_arrow_drop_up);
                } else {
                    // For a comment with 3 replies the label reads "View 3 replies" with a down
                    // arrow.
                    viewHolder.replyCountView.setText(new StringBuilder("View ").append(content.getReplies()).append(" replies").toString());
                    viewHolder.showRepliesButton.setImageResource(R.drawable.ic_arrow_drop_down);
                }
            } else {
                viewHolder.replyCountView.setVisibility(View.GONE);
                viewHolder.showRepliesButton.setVisibility(View.GONE);
            }

            // Both icons are set explicitly so a recycled holder never shows another comment's
            // like state.
            if (content.getIsLikedByCurrentUser()) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like_true_comment);
            } else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like);
            }

            // Shows the like count through the shared formatter; the empty StringBuilder only
            // turns its result into a String.
            viewHolder.likeCountView.setText(new StringBuilder("").append(ApiClientHolder.formatCount(content.getLikes())).toString());

            // When the signed-in user is not the poster, flag and block are offered; for the
            // poster's own comment those are hidden and the more button shows instead. Exactly one
            // of the two groups is visible after every bind.
            if (userSession.getUserId() != content.getPostedBy()) {
                viewHolder.moreButton.setVisibility(View.GONE);
                viewHolder.flagButton.setVisibility(View.VISIBLE);
                viewHolder.blockUserButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.flagButton.setVisibility(View.GONE);
                viewHolder.blockUserButton.setVisibility(View.GONE);
                viewHolder.moreButton.setVisibility(View.VISIBLE);
            }

            // Get the relative time from the creation timestamp (eg. 4 Mins ago)
            CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(ApiClientHolder.parseDate(content.getCreateDate()), System.currentTimeMillis(), 0);
            // A minimum resolution of 0 lets the span be reported down to seconds, measured
            // against the current clock at bind time; the text does not update until the row is
            // bound again.
            viewHolder.timeView.setText(relativeDate.toString());
        } else if (viewType == VIDEO_THUMBNAIL_TYPE) {
            ThumbViewHolder viewHolder = (ThumbViewHolder) holder;
            VideoThumb content = (VideoThumb) items.get(position);

            // Premium videos show an unlocked icon to premium users and a lock icon to everyone
            // else; non-premium videos hide the icon entirely.
            if (content.isVideoIsPremium()) {
                viewHolder.premiumIcon.setVisibility(View.VISIBLE);

                if (userSession.isPremium())
                    viewHolder.premiumIcon.setImageResource(R.drawable.ic_premium);
                else
                    viewHolder.premiumIcon.setImageResource(R.drawable.ic_premium_lock);
            } else {
                viewHolder.premiumIcon.setVisibility(View.GONE);
            }

            viewHolder.titleView.setText(StringEscapeUtils.unescapeJava(content.getVideoTitle()));

            // Set the thumbnail image
            url = ApiClientHolder.thumbnailUri(content, context).toString();
            // The thumbnail URI is built by the shared helper from the video item and context, and
            // handed to the image view as a string.
            viewHolder.thumbnailView.setImageURI(url);

            viewHolder.durationView.setText(ApiClientHolder.formatDuration(content.getVideoDuration()));

            // Builds a line of the form formatted views, " views - ", formatted comments, "
            // comments". The comment count is narrowed to int before formatting.
            String viewsToBeDisplayed = ApiClientHolder.formatCount(content.getAnalytics().getVideoAnalyticsViewsToBeDisplayed());
            String commentsToBeDisplayed = ApiClientHolder.formatCount((int) content.getCommentCount());
            String viewsAndComments = viewsToBeDisplayed + " views - " + commentsToBeDisplayed + " comments";
            viewHolder.viewsCommentsView.setText(viewsAndComments);

            // Apply the slide-in animation
            View rootView = holder.itemView;

            // Only a position greater than every one animated before plays the slide-in, so rows
            // animate as the list is first scrolled down and not when scrolling back up. For
            // example, after positions 3, 4 and 5 have animated, rebinding 4 does nothing while 6
            // animates and moves the mark to 6.
            if (position > lastAnimatedPosition) {
                Animation slide_in_left = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                rootView.startAnimation(slide_in_left);
                lastAnimatedPosition = position;
            }
        } else if (viewType == DIVIDER_TYPE) {
            DividerViewHolder viewHolder = (DividerViewHolder) holder;
            Divider content = (Divider) items.get(position);

            // Divider rows carry a title and an optional arrow; visibility is set in both cases
            // for recycled holders.
            viewHolder.titleView.setText(content.getDividerTitle());

            if (content.isShowArrow())
                viewHolder.arrowButton.setVisibility(View.VISIBLE);
            else
                viewHolder.arrowButton.setVisibility(View.GONE);
        } else if (viewType == PROMOTED_CONTENT_TYPE) {
            PromotedViewHolder viewHolder = (PromotedViewHolder) holder;
            PromotedContent content = (PromotedContent) items.get(position);

            // Set thumbnail image
            url = content.getAdvertisementImage();
            // Promoted rows show only an image loaded from the item's URL; the click handler in
            // the holder does the rest.
            viewHolder.thumbnailView.setImageURI(url);
        } else if (viewType == REPLY_TYPE){
            ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
            Reply content = (Reply) items.get(position);

            if (content.getUserProfile() != null) {
                // The placeholder avatar is set first, so a recycled holder does not keep an
                // earlier picture when the profile hides its own.
                viewHolder.avatarView.setImageResource(R.drawable.ic_user_dp);

                // Same avatar rule as comments: placeholder first, then the uploaded image, then
                // the URL, when the profile allows showing a picture.
                if (content.getUserProfile().isUserProfileShowDp()) {
                    String uri;

                    if (content.getUserProfile().getUserProfileDpImage() != null) {
                        uri = content.getUserProfile().getUserProfileDpImage();
                    } else if (content.getUserProfile().getUserProfileDpUrl() != null) {
                        uri = content.getUserProfile().getUserProfileDpUrl();
                    } else {
                        uri = null;
                    }

                    viewHolder.avatarView.setImageURI(uri);
                }

                viewHolder.usernameView.setText(content.getUserProfile().getUserProfileDisplayName());
            }

            // Unlike a comment, a liked reply's like button is disabled, so a second like cannot
            // be sent from it; the separate unlike button stays available.
            if (content.getIsLikedByCurrentUser()) {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like_true_comment);
                viewHolder.likeButton.setEnabled(false);
            } else {
                viewHolder.likeButton.setImageResource(R.drawable.ic_like);
                viewHolder.likeButton.setEnabled(true);
            }

            // Reply text gets the same escape decoding as comments and titles.
            viewHolder.commentView.setText(StringEscapeUtils.unescapeJava(content.getReplyText()));
            viewHolder.likeCountView.setText(new StringBuilder("").append(ApiClientHolder.formatCount(content.getLikes())).toString());

            // For replies, ownership is read from the profile's user id rather than a poster
            // field; a reply without a profile counts as another user's.
            if (content.getUserProfile() == null || userSession.getUserId() != content.getUserProfile().getUserProfileUser()) {
                viewHolder.moreButton.setVisibility(View.GONE);
                viewHolder.flagButton.setVisibility(View.VISIBLE);
                viewHolder.blockUserButton.setVisibility(View.VISIBLE);
            } else {
                 viewHolder.flagButton.setVisibility(View.GONE);
                 viewHolder.blockUserButton.setVisibility(View.GONE);
                 viewHolder.moreButton.setVisibility(View.VISIBLE);
            }

            // Relative time for replies follows the same rule as for comments, down to seconds.
            CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(ApiClientHolder.parseDate(content.getCreateDate()), System.currentTimeMillis(), 0);
            viewHolder.timeView.setText(relativeDate.toString());
        }
    }

    /**
     * The row count is the list size, so an empty list shows nothing and no bind runs.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reports a tap anywhere on the divider row with the divider item at the holder's current
     * adapter position.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View root;
        public final TextView titleView;
        public final ImageButton arrowButton;

        public DividerViewHolder(final View rootView) {
            super(rootView);
            root = rootView;
            titleView = rootView.findViewById(R.id.tv_divider_title);
            arrowButton = root.findViewById(R.id.ib_arrow);

            // Only the root is registered, so the v == root check in onClick is always true for
            // clicks arriving here.
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == root) {
                videoActionListener.onDividerClicked((Divider) items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Only a tap on the image counts; the rest of the row ignores clicks.
     */
    public class PromotedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SimpleDraweeView thumbnailView;

        public PromotedViewHolder(final View rootView) {
            super(rootView);
            thumbnailView = rootView.findViewById(R.id.sdv_promoted_content);
            thumbnailView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == thumbnailView) {
                videoActionListener.onPromotedClicked((PromotedContent) items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Row showing another video; each new holder forces its own size, and a tap opens that video
     * through the listener.
     */
    public class ThumbViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View root;
        public final ImageView premiumIcon;
        public final TextView viewsCommentsView;
        public final TextView titleView;
        public final TextView durationView;
        public final SimpleDraweeView thumbnailView;

        public ThumbViewHolder(final View rootView) {
            super(rootView);
            root = rootView;
            // Overrides the inflated size: full width and 15% of the screen height, e.g. a
            // 2000-pixel-tall screen gives rows 300 pixels high. This runs once per holder, at
            // creation.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * .15);
            layoutParams.height = height;
            rootView.setLayoutParams(layoutParams);
            premiumIcon = rootView.findViewById(R.id.iv_premium);
            viewsCommentsView = rootView.findViewById(R.id.tv_views_comments);
            titleView = rootView.findViewById(R.id.tv_video_title);
            durationView = rootView.findViewById(R.id.tv_video_duration);
            thumbnailView = rootView.findViewById(R.id.sdv_video_thumbnail);

            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder is no longer bound to an item, such as during removal,
            // so no index lookup is attempted then.
            if (v == root && getAdapterPosition() != RecyclerView.NO_POSITION) {
                videoActionListener.onVideoSelected((VideoThumb) items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Loads a banner once, when the holder is created; binding a recycled holder to another ad row
     * keeps the ad it already loaded.
     */
    public class BannerAdViewHolder extends RecyclerView.ViewHolder {
        public BannerAdViewHolder(View rootView) {
            super(rootView);
            AdView adView = rootView.findViewById(R.id.av_banner_ad);
            // A default request with no custom targeting.
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        }
    }

    /**
     * Holds only views; all title content and the premium button's visibility are set in
     * onBindViewHolder.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ImageButton premiumButton;
        public final TextView titleView;

        public TitleViewHolder(final View rootView) {
            super(rootView);
            premiumButton = rootView.findViewById(R.id.ib_premium);
            titleView = rootView.findViewById(R.id.tv_video_title);
        }
    }

    /**
     * Row with the view count and like, share and comment buttons; the like toggle runs entirely
     * inside this holder.
     */
    public class ViewsAndButtonsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView viewCountView;
        public final ImageButton commentButton;
        public final ImageButton shareButton;
        public final ImageButton likeButton;

        public ViewsAndButtonsViewHolder(final View rootView) {
            super(rootView);
            viewCountView = rootView.findViewById(R.id.tv_video_view_count);
            commentButton = rootView.findViewById(R.id.ib_comment);
            shareButton = rootView.findViewById(R.id.ib_share);
            likeButton = rootView.findViewById(R.id.ib_like);

            // All three buttons share this holder as listener, and onClick tells them apart by
            // identity.
            likeButton.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            commentButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is read from the current adapter position at tap time, not captured at bind
            // time, so it always matches what the row now shows.
            if (v == likeButton) {
                ViewsAndButtons content = (ViewsAndButtons) items.get(getAdapterPosition());

                // The icon and the item's flag change before the network call, so the screen
                // reacts at once; the observer then receives the holder and item to react to the
                // server's reply.
                if (!content.isLikedByCurrentUser()) {
                    likeButton.setImageResource(R.drawable.ic_like_true);
                    content.setLikedByCurrentUser(true);

                    // The liked and unliked branches build the same request parts: the session's
                    // user id as a string, the item's video id and the view model's repository.
                    ContentViewModel dataSource = VideoDetailAdapter.this.dataSource;
                    String userId = userSession.getUserIdString();
                    String videoId = String.valueOf(content.getVideoId());
                    ApiRepository repository = dataSource.repository;
                    MutableLiveData liveData = new MutableLiveData();
                    // A fresh LiveData per tap receives the outcome of the asynchronous like
                    // request from the callback.
                    repository.apiService.likeVideo(userId, videoId).enqueue(new AnalyticsCallback(repository, liveData));
                    // Observing with the context as lifecycle owner means results are delivered
                    // only while that owner is active and the observer is removed when it is
                    // destroyed; this cast needs the context to be a LifecycleOwner.
                    liveData.observe((LifecycleOwner) context, new LikeStateObserver(this, content));
                } else {
                    // Mirror of the like branch: icon and flag are cleared first, then the unlike
                    // request is sent and observed.
                    likeButton.setImageResource(R.drawable.ic_like_false);
                    content.setLikedByCurrentUser(false);

                    ContentViewModel dataSource = VideoDetailAdapter.this.dataSource;
                    String userId = userSession.getUserIdString();
                    String videoId = String.valueOf(content.getVideoId());
                    ApiRepository repository = dataSource.repository;
                    MutableLiveData liveData = new MutableLiveData();
                    repository.apiService.unlikeVideo(userId, videoId).enqueue(new UnlikeVideoCallback(repository, liveData));
                    liveData.observe((LifecycleOwner) context, new LikeUnlikeObserver(this, content));
                }
            }

            // The comment and share buttons only forward the tap; they touch neither the item nor
            // the API.
            if (v == commentButton) {
                videoActionListener.onCommentClick();
            }

            if (v == shareButton) {
                videoActionListener.onShareClick();
            }
        }
    }

    /**
     * Holds only views; text and click listeners are reassigned on every bind.
     */
    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public ImageButton arrowButton;
        public ConstraintLayout descriptionLayout;
        public TextView descriptionView;

        public DescriptionViewHolder(final View rootView) {
            super(rootView);

            arrowButton = rootView.findViewById(R.id.ib_arrow);
            descriptionLayout = rootView.findViewById(R.id.cl_description);
            descriptionView = rootView.findViewById(R.id.tv_video_description);
        }
    }

    /**
     * Tapping anywhere on the add-comment row reports the same action as the comment button in the
     * views row.
     */
    public class AddCommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View root;
        public SimpleDraweeView avatarView;

        public AddCommentViewHolder(final View rootView) {
            super(rootView);
            this.root = rootView;
            avatarView = rootView.findViewById(R.id.sdv_user_dp);

            this.root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == root) {
                videoActionListener.onCommentClick();
            }
        }
    }

    /**
     * Comment row. Its click handling lives in separate listener classes that receive only this
     * holder, so they reach the adapter through the adapter field.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captures the enclosing adapter so external listener classes given only this holder can
         * get at its items, session and listeners.
         */
        public final VideoDetailAdapter adapter = VideoDetailAdapter.this;
        public ImageButton likeButton;
        public ImageButton flagButton;
        public TextView replyView;
        public ImageButton unlikeButton;
        public TextView commentView;
        public SimpleDraweeView avatarView;
        public TextView usernameView;
        public ImageButton blockUserButton;
        public TextView likeCountView;
        public TextView replyCountView;
        public TextView timeView;
        public ImageButton showRepliesButton;
        public ImageButton moreButton;

        public CommentViewHolder(final View rootView) {
            super(rootView);
            likeButton = rootView.findViewById(R.id.ib_like);
            flagButton = rootView.findViewById(R.id.ib_flag);
            replyView = rootView.findViewById(R.id.tv_reply);
            unlikeButton = rootView.findViewById(R.id.ib_unlike);
            commentView = rootView.findViewById(R.id.tv_comment);
            avatarView = rootView.findViewById(R.id.sdv_user_dp);
            usernameView = rootView.findViewById(R.id.tv_username);
            blockUserButton = rootView.findViewById(R.id.ib_block_user);
            likeCountView = rootView.findViewById(R.id.tv_like_count);
            replyCountView = rootView.findViewById(R.id.tv_reply_count);
            timeView = rootView.findViewById(R.id.tv_time_to_post);
            showRepliesButton = rootView.findViewById(R.id.ib_show_replies);
            moreButton = rootView.findViewById(R.id.moreBTComment);

            // Each clickable view gets its own listener object, made once per holder and kept
            // across rebinds, so those listeners must look up the current item when clicked.
            showRepliesButton.setOnClickListener(new CommentReportListener(this));
            likeButton.setOnClickListener(new CommentSaveListener(this));
            // Fully qualified because the simple name CommentVoteListener already refers to the
            // imported interface from app.ui.callbacks.
            unlikeButton.setOnClickListener(new app.listeners.CommentVoteListener(this));
            flagButton.setOnClickListener(new CommentRepliesListener(this));
            replyView.setOnClickListener(new CommentShareListener(this));
            blockUserButton.setOnClickListener(new CommentAuthorListener(this));
            moreButton.setOnClickListener(new CommentMenuListener(this));
        }
    }

    /**
     * Reply row, built like the comment row but without reply-count controls; its adapter field
     * serves the same purpose.
     */
    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final VideoDetailAdapter adapter = VideoDetailAdapter.this;
        public ImageButton likeButton;
        public ImageButton flagButton;
        public ImageButton moreButton;
        public ImageButton unlikeButton;
        public TextView commentView;
        public SimpleDraweeView avatarView;
        public TextView usernameView;
        public ImageButton blockUserButton;
        public TextView likeCountView;
        public TextView timeView;

        public ReplyViewHolder(final View rootView){
            super(rootView);
            likeButton = rootView.findViewById(R.id.ib_like);
            flagButton = rootView.findViewById(R.id.ib_flag);
            moreButton = rootView.findViewById(R.id.moreBTReply);
            unlikeButton = rootView.findViewById(R.id.ib_unlike);
            commentView = rootView.findViewById(R.id.tv_comment);
            avatarView = rootView.findViewById(R.id.sdv_user_dp);
            usernameView = rootView.findViewById(R.id.tv_username);
            blockUserButton = rootView.findViewById(R.id.ib_block_user);
            likeCountView = rootView.findViewById(R.id.tv_like_count);
            timeView = rootView.findViewById(R.id.tv_time_to_post);

            // Five listener objects are created once per holder, one for each clickable view.
            likeButton.setOnClickListener(new ReplyLikeListener(this));
            // Qualified for the same reason as in the comment holder: ReplyVoteListener is also an
            // imported interface name.
            unlikeButton.setOnClickListener(new app.listeners.ReplyVoteListener(this));
            flagButton.setOnClickListener(new ReplyOpenListener(this));
            blockUserButton.setOnClickListener(new ReplyAuthorListener(this));
            moreButton.setOnClickListener(new ReplyMenuListener(this));
        }
    }

    /**
     * Tapping anywhere on the load-more row reports the request to the context; appending the
     * loaded comments to items is left to the receiver.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public LoadMoreViewHolder(final View rootView){
            super(rootView);
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view){
            loadMoreListener.onLoadMoreComments();
        }
    }
}
