/*
 * Feeds a RecyclerView a mixed list of dividers, a horizontal premium strip, promoted content,
 * video thumbnails and two kinds of banner ads. getItemViewType maps each item's class to a
 * number, onCreateViewHolder inflates the layout and holder for that number, and onBindViewHolder
 * recomputes the number and fills the holder from the item. Clicks in the holders read the item at
 * their current adapter position and report it to the hosting Context, which the constructor casts
 * to VideoItemListener. The items list starts empty and is public, and every holder reads it by
 * position.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;
import com.selverel.app.R;
import com.selverel.app.models.Divider;
import com.selverel.app.models.GoogleBannerAd;
import com.selverel.app.models.GoogleMediumBannerAd;
import com.selverel.app.models.ListContent;
import com.selverel.app.models.PremiumVideos;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.VideoThumb;

import g.d.b.d.a.f_2;

import com.utils.ApiClientHolder;

import app.ui.callbacks.VideoItemListener;

import org.apache.commons.text.StringEscapeUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ListContent> items;
    /**
     * Set as the adapter of the nested RecyclerView in every premium-videos row, so all such rows
     * share this one instance.
     */
    public final VerticalVideoAdapter contentListener;
    public final VideoItemListener listener;

    /**
     * This is the highest position that has played the slide-in animation. It starts at -1 so
     * position 0 animates on its first bind, and rows scrolled back into view are not animated
     * again.
     */
    public int lastAnimatedPosition = -1;

    public ContentAdapter(Context context, VerticalVideoAdapter listener) {
        this.context = context;
        items = new ArrayList<>();
        contentListener = listener;
        // The Context must implement VideoItemListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.listener = (VideoItemListener) context;
    }

    @Override
    public int getItemViewType(int position) {
        // Type numbers are 0 Divider, 1 PremiumVideos, 2 PromotedContent, 3 VideoThumb, 4
        // GoogleBannerAd and 5 GoogleMediumBannerAd. onCreateViewHolder and onBindViewHolder must
        // use the same numbers.
        Object object = items.get(position);

        if (object instanceof Divider) {
            return 0;
        } else if (object instanceof PremiumVideos) {
            return 1;
        } else if (object instanceof PromotedContent) {
            return 2;
        } else if (object instanceof VideoThumb) {
            return 3;
        } else if (object instanceof GoogleMediumBannerAd) {
            return 5;
        } else if (object instanceof GoogleBannerAd) {
            return 4;
        }
        // Any other item gets -1, for which onCreateViewHolder returns null.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            // Each layout is inflated against the parent so it gets layout params, but it is not
            // attached, because RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_divider, parent, false);
            return new DividerViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_horizontal_content, parent, false);
            return new HorizontalViewHolder(itemView);
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_content_vertical, parent, false);
            return new VideoViewHolder(itemView);
        } else if (viewType == 5) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(itemView);
        } else if (viewType == 4) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_ad, parent, false);
            return new BannerAdViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_promoted_content, parent, false);
            return new PromotedViewHolder(itemView);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item rather than taken from the holder, so each cast
        // below relies on the item's class still matching the holder that was created for it.
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;

            Divider divider = (Divider) items.get(position);

            dividerViewHolder.titleView.setText(divider.getDividerTitle());
            if (divider.isShowArrow()) {
                dividerViewHolder.arrowButton.setVisibility(View.VISIBLE);
            } else {
                dividerViewHolder.arrowButton.setVisibility(View.GONE);
            }

        } else if (viewType == 1) {
            HorizontalViewHolder horizontalViewHolder = (HorizontalViewHolder) holder;

            // Binding only sets the shared contentListener adapter; the PremiumVideos item itself
            // is not read.
            horizontalViewHolder.recyclerView.setAdapter(contentListener);

        } else if (viewType == 2) {
            PromotedViewHolder promotedViewHolder = (PromotedViewHolder) holder;
            PromotedContent promotedContent = (PromotedContent) items.get(position);

            promotedViewHolder.imageView.setImageURI(promotedContent.getAdvertisementImage());

        } else if (viewType == 3) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            VideoThumb videoThumb = (VideoThumb) items.get(position);

            // Titles go through unescapeJava, so escape sequences stored in the title, such as \n,
            // show as the characters they stand for.
            videoViewHolder.titleView.setText(StringEscapeUtils.unescapeJava(videoThumb.getVideoTitle()));
            videoViewHolder.thumbnailView.setImageURI(ApiClientHolder.thumbnailUri(videoThumb, context));
            videoViewHolder.durationView.setText(ApiClientHolder.formatDuration(videoThumb.getVideoDuration()));

            // Builds text of the form "<views> views - <comments> comments". Both counts go
            // through ApiClientHolder.formatCount, and the comment count is cast to int first.
            String stats = ApiClientHolder.formatCount(videoThumb.getAnalytics().getVideoAnalyticsViewsToBeDisplayed()) + " views" + " - " + ApiClientHolder.formatCount((int) videoThumb.getCommentCount()) + " comments";

            videoViewHolder.viewsCommentsView.setText(stats);

            View view = holder.itemView;

            // Only positions beyond the furthest one animated so far slide in. Binding 0, 1 and 2
            // animates each of them, and rebinding 1 after scrolling back does nothing.
            if (position > lastAnimatedPosition) {
                lastAnimatedPosition = position;

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
                view.startAnimation(animation);
            }

        } else if (viewType == 5) {
            // Ad holders need nothing from the item; their request is set up once in the holder
            // constructor.
            AdViewHolder adViewHolder = (AdViewHolder) holder;

        } else if (viewType == 4) {
            BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Promoted content row. A click on its image reports the PromotedContent at the current
     * position to the hosting VideoItemListener.
     */
    public class PromotedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final SimpleDraweeView imageView;

        public PromotedViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.sdv_promoted_content);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == imageView) {
                listener.onPromotedClicked((PromotedContent) items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Banner row for type 4. Once per created holder, it finds the av_banner_ad view and passes it
     * an f_2 request built from a new f_2.a.
     */
    public class BannerAdViewHolder extends RecyclerView.ViewHolder {

        public BannerAdViewHolder(View rootView) {
            super(rootView);

            AdView adView = rootView.findViewById(R.id.av_banner_ad);
            f_2.a builder = new f_2.a();
            f_2 adRequest = new f_2(builder);

            adView.a(adRequest);

        }
    }

    /**
     * Same construction as BannerAdViewHolder, but it keeps the AdView in a field. It serves type
     * 5 items with the layout_ad layout.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final AdView adView;

        public AdViewHolder(View rootView) {
            super(rootView);

            adView = rootView.findViewById(R.id.av_banner_ad);
            f_2.a builder = new f_2.a();
            f_2 adRequest = new f_2(builder);

            adView.a(adRequest);
        }
    }

    /**
     * Video thumbnail row. The whole row is the click target, and the text and image views are
     * filled on each bind.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View rootView;
        public final TextView titleView;
        public final SimpleDraweeView thumbnailView;
        public final TextView durationView;
        public final TextView viewsCommentsView;

        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            viewsCommentsView = rootView.findViewById(R.id.tv_views_comments);
            titleView = rootView.findViewById(R.id.tv_video_title);
            durationView = rootView.findViewById(R.id.tv_video_duration);
            thumbnailView = rootView.findViewById(R.id.sdv_video_thumbnail);

            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The NO_POSITION check skips taps on a row that is being removed or is not yet laid
            // out, where items.get(-1) would throw. The tap is passed to onVideoLongPressed with
            // the VideoThumb at the current position.
            if (view == rootView && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onVideoLongPressed((VideoThumb) items.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Holds the nested RecyclerView for the premium strip; its adapter is set on every bind.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public HorizontalViewHolder(View rootView) {
            super(rootView);

            recyclerView = rootView.findViewById(R.id.rv_horizontal_content);
        }
    }

    /**
     * Section divider row. Tapping anywhere on the row reports its Divider. The arrow's visibility
     * follows isShowArrow on bind, but the arrow has no click handler of its own here.
     */
    public class DividerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageButton arrowButton;
        public final View rootView;

        public DividerViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;

            titleView = rootView.findViewById(R.id.tv_divider_title);
            arrowButton = rootView.findViewById(R.id.ib_arrow);

            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == rootView) {
                listener.onDividerClicked((Divider) items.get(getAdapterPosition()));
            }
        }
    }
}
