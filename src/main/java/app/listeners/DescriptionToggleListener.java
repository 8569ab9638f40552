/*
 * Switches a video description between its truncated and full text on each click. It also swaps
 * the arrow icon and stores the new state in the VideoDescription, so the model rather than the
 * view remembers which form is shown.
 */
package app.listeners;

import android.view.View;

import com.selverel.app.R;
import com.selverel.app.models.VideoDescription;

public final class DescriptionToggleListener implements View.OnClickListener {
    public final VideoDescription description;
    public final VideoDetailAdapter.DescriptionViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDescription videoDescription = this.description;
        VideoDetailAdapter.DescriptionViewHolder descriptionViewHolder = this.holder;
        // If the full text is showing, collapse to the truncated text with a down arrow; otherwise
        // expand with an up arrow. The flag is flipped after the view changes, so successive
        // clicks alternate.
        if (videoDescription.isShowFullDescription()) {
            descriptionViewHolder.descriptionView.setText(videoDescription.getTruncatedDescription());
            descriptionViewHolder.arrowButton.setImageResource(R.drawable.ic_arrow_down);
            videoDescription.setShowFullDescription(false);
            return;
        }
        descriptionViewHolder.descriptionView.setText(videoDescription.getFullDescription());
        descriptionViewHolder.arrowButton.setImageResource(R.drawable.ic_arrow_up);
        videoDescription.setShowFullDescription(true);
    }

    public DescriptionToggleListener(VideoDescription videoDescription, VideoDetailAdapter.DescriptionViewHolder descriptionViewHolder) {
        this.description = videoDescription;
        this.holder = descriptionViewHolder;
    }
}
