/*
 * Observes the promoted-content answer for VideoActivity. The ApiResponse payload is read as a
 * list, and its first item becomes the activity's promotedContent, with the image path turned into
 * a full URL. refreshContentList then rebuilds the rows, and the promoted row appears only where
 * the premium rules allow it. Items after the first are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;
import java.util.Objects;

/**
 * Keeps the first promoted item. A null or empty payload leaves promotedContent unchanged.
 */
public final class VideoPromotedContentObserver implements Observer {
    public final VideoActivity activity;

    public VideoPromotedContentObserver(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // Fails fast if the observer was built with no activity, before the payload is touched.
        Objects.requireNonNull(activity);
        List<PromotedContent> promotedContents = (List) apiResponse.payload;
        if (promotedContents != null && promotedContents.size() > 0 && !promotedContents.isEmpty()) {
            activity.promotedContent = promotedContents.get(0);
            // The image path is rewritten in place by prefixing the media host, so it must arrive
            // as a relative path.
            activity.promotedContent.setAdvertisementImage(new StringBuilder("https://media.example").append(promotedContents.get(0).getAdvertisementImage()).toString());
            activity.refreshContentList();
        }
    }
}
