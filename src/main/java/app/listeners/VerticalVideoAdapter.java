/*
 * Fills a RecyclerView with cards, one per VideoThumb, each a fixed fraction of the screen width
 * and each sliding in from the top the first time its position is bound. The constructor takes the
 * item listener from the hosting Context and gets a PremiumManager instance. onCreateViewHolder
 * inflates and sizes a card. onBindViewHolder fills the thumbnail, title, premium badge, duration
 * and counts from videos, and records the highest bound position in lastAnimatedPosition. A click
 * looks the item up by adapter position and hands it to onVideoSelected.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selverel.app.R;
import com.selverel.app.models.VideoThumb;

import app.ui.callbacks.VideoItemListener;
import com.selverel.app.session.PremiumManager;
import com.utils.ApiClientHolder;

import lib.common.text.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class VerticalVideoAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final VideoItemListener listener;
    /**
     * The reference is final but the list starts empty and callers change its contents in place.
     */
    public final List<VideoThumb> videos;
    public final PremiumManager premiumManager;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     * Nothing here lowers it, so after the list is emptied and refilled, positions up to the old
     * maximum bind without animation.
     */
    public int lastAnimatedPosition = -1;

    public VerticalVideoAdapter(Context context) {
        this.context = context;
        videos = new ArrayList<>();
        // The Context must implement VideoItemListener, or this cast throws ClassCastException.
        listener = (VideoItemListener) context;
        premiumManager = PremiumManager.getInstance(context);
    }

    @Override
    public int getItemCount() { return videos.size(); }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VerticalVideoAdapter.VerticalVideoHolder thumbHolder = (VerticalVideoAdapter.VerticalVideoHolder) holder;

        // Returns before indexing when the list is empty, leaving the holder showing whatever it
        // last held.
        if (videos.isEmpty()) return;

        VideoThumb thumb = videos.get(position);
        Uri uri = ApiClientHolder.thumbnailUri(thumb, context);
        thumbHolder.thumbnail.setImageURI(uri);

        thumbHolder.titleText.setText(TextFormatter.format(thumb.getVideoTitle()));

        // The badge is made visible for every item; only its image depends on whether the user is
        // premium, not on the video's own premium flag.
        thumbHolder.premiumIcon.setVisibility(View.VISIBLE);
        if (premiumManager.isPremium()) {
            thumbHolder.premiumIcon.setImageResource(R.drawable.ic_premium);
        } else {
            thumbHolder.premiumIcon.setImageResource(R.drawable.ic_premium_lock);
        }

        thumbHolder.titleText.setText(TextFormatter.format(thumb.getVideoTitle()));

        Uri uri1 = ApiClientHolder.thumbnailUri(thumb, context);
        thumbHolder.thumbnail.setImageURI(uri1);

        String duration = ApiClientHolder.formatDuration(thumb.getVideoDuration());
        thumbHolder.durationText.setText(duration);

        String views = ApiClientHolder.formatCount(thumb.getAnalytics().getVideoAnalyticsViewsToBeDisplayed());

        // The comment count is narrowed to int, and the text becomes the formatted views, " views
        // - ", the formatted comments and " comments".
        String comments = ApiClientHolder.formatCount((int) thumb.getCommentCount());
        views += " views - " + comments + " comments";
        thumbHolder.viewsText.setText(views);

        // animate each item only the first time it scrolls into view
        View itemView = thumbHolder.itemView;
        // Example: after positions 0 to 10 are bound, scrolling back to 3 skips the animation
        // because 3 <= 10, while binding 11 animates it and raises the mark to 11.
        if (position > lastAnimatedPosition) {
            Animation slideInTop = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
            itemView.startAnimation(slideInTop);
            lastAnimatedPosition = position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false gives RecyclerView.LayoutParams, which the
        // holder constructor casts.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content_vertical, parent, false);
        return new VerticalVideoAdapter.VerticalVideoHolder(view);
    }

    public class VerticalVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View root;
        public final TextView titleText;
        public final ImageView premiumIcon;
        public final TextView durationText;
        public final TextView viewsText;
        public final SimpleDraweeView thumbnail;

        public VerticalVideoHolder(View itemView) {
            super(itemView);
            this.root = itemView;

            // each card takes a fixed share of the screen width
            ViewGroup.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // For example, a screen 1080 px wide gives (int)(1080 / 1.75) = (int)617.14 = 617 px
            // cards, so a little under two fit across; height follows the content.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels / 1.75);
            itemView.setLayoutParams(lp);

            premiumIcon = itemView.findViewById(R.id.iv_premium);
            viewsText = itemView.findViewById(R.id.tv_views_comments);
            titleText = itemView.findViewById(R.id.tv_video_title);
            durationText = itemView.findViewById(R.id.tv_video_duration);
            thumbnail = itemView.findViewById(R.id.sdv_video_thumbnail);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only clicks on the card root itself are handled, and none while its item is being
            // removed (no position).
            if (v == root && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The item is read from the live list when the click happens, so the listener gets
                // whatever currently sits at that position.
                listener.onVideoSelected(videos.get(getAdapterPosition()));
            }
        }
    }
}
