/*
 * Fills a RecyclerView with full-width rows, one per VideoThumb, each a tenth of the screen tall.
 * The constructor takes the click listener from the hosting Context and gets a PremiumManager
 * instance. onCreateViewHolder inflates a row and the holder sizes it. onBindViewHolder copies the
 * title, thumbnail, duration, view and comment counts and a premium badge into it from the videos
 * list. The holder's click handler looks the item up again by adapter position. The videos list is
 * public and starts empty, so callers fill or replace it directly.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selverel.app.R;
import com.selverel.app.models.VideoThumb;

import app.ui.callbacks.ThumbClickListener;
import com.selverel.app.session.PremiumManager;
import com.utils.ApiClientHolder;

import lib.common.text.util.TextFormatter;

import java.util.ArrayList;
import java.util.List;

public class HorizontalVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ThumbClickListener listener;
    public final PremiumManager premiumManager;
    /**
     * Not final, so callers can swap the whole list; bind and click read this field when they run,
     * so they use whatever list is current.
     */
    public List<VideoThumb> videos;

    public HorizontalVideoAdapter(Context context) {
        this.context = context;
        videos = new ArrayList<>();
        // The Context must implement ThumbClickListener; any other Context makes this cast throw
        // ClassCastException.
        listener = (ThumbClickListener) context;
        premiumManager = PremiumManager.getInstance(context);
    }

    @Override
    public int getItemCount() { return videos.size(); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalVideoHolder thumbHolder = (HorizontalVideoHolder) holder;

        // position indexes videos directly, so the list must still hold at least getItemCount()
        // items when a bind happens.
        VideoThumb thumb = videos.get(position);

        thumbHolder.titleText.setText(TextFormatter.format(thumb.getVideoTitle()));

        Uri uri = ApiClientHolder.thumbnailUri(thumb, context);
        thumbHolder.thumbnail.setImageURI(uri);

        String duration = ApiClientHolder.formatDuration(thumb.getVideoDuration());
        thumbHolder.durationText.setText(duration);

        String views = ApiClientHolder.formatCount(thumb.getAnalytics().getVideoAnalyticsViewsToBeDisplayed());

        // The comment count is narrowed to int before formatting; the row then reads as the
        // formatted views, " views - ", the formatted comments and " comments".
        String comments = ApiClientHolder.formatCount((int) thumb.getCommentCount());
        views += " views - " + comments + " comments";
        thumbHolder.viewsText.setText(views);

        // Non-premium videos hide the badge as GONE, taking no space. Premium ones show ic_premium
        // for a premium user and the lock icon otherwise. Every branch sets visibility, so a
        // recycled holder never keeps the previous row's badge.
        if (videos.get(position).isVideoIsPremium()) {
            thumbHolder.premiumIcon.setVisibility(View.VISIBLE);
            if (premiumManager.isPremium()) {
                thumbHolder.premiumIcon.setImageResource(R.drawable.ic_premium);
            } else {
                thumbHolder.premiumIcon.setImageResource(R.drawable.ic_premium_lock);
            }
        } else {
            thumbHolder.premiumIcon.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the view
        // RecyclerView.LayoutParams, which the holder constructor casts and edits.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content_horizontal, parent, false);
        return new HorizontalVideoAdapter.HorizontalVideoHolder(view);
    }

    /**
     * An inner, non-static class, so it reads the adapter's context, videos and listener.
     */
    public class HorizontalVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View root;
        public final TextView titleText;
        public final TextView durationText;
        public final TextView viewsText;
        public final SimpleDraweeView thumbnail;
        public final ImageView premiumIcon;

        public HorizontalVideoHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            // full width, a tenth of the screen height
            ViewGroup.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, a screen 1920 px tall gives rows (int)(1920 * 0.1) = 192 px high.
            lp.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.1);
            itemView.setLayoutParams(lp);
            thumbnail = itemView.findViewById(R.id.sdv_video_thumbnail);
            titleText = itemView.findViewById(R.id.tv_video_title);
            premiumIcon = itemView.findViewById(R.id.iv_premium);
            durationText = itemView.findViewById(R.id.tv_video_duration);
            viewsText = itemView.findViewById(R.id.tv_views_comments);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored while the holder has no adapter position, so videos is never
            // indexed with NO_POSITION (-1).
            if (v == root && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // premium and free videos are routed to different callbacks
                if (videos.get(getAdapterPosition()).isVideoIsPremium()) {
                    // Premium items go to onVideoSelected and free ones to onVideoLongPressed,
                    // each with the clicked VideoThumb taken from the current list.
                    listener.onVideoSelected(videos.get(getAdapterPosition()));
                } else {
                    listener.onVideoLongPressed(videos.get(getAdapterPosition()));
                }
            }
        }
    }
}
