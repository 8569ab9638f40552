/*
 * Callbacks for a tap and a long press on a video thumbnail.
 */
package app.ui.callbacks;

import com.selverel.app.models.VideoThumb;

public interface ThumbClickListener {

    void onVideoSelected(VideoThumb thumb);

    void onVideoLongPressed(VideoThumb thumb);
}
