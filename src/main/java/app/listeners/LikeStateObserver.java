/*
 * Observes the ApiResponse of a like request for the video's views-and-buttons row. It sets the
 * like button icon and the model's liked flag from the response code.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.selverel.app.R;
import com.selverel.app.models.ViewsAndButtons;

import app.api2.ApiResponse;

public final class LikeStateObserver implements Observer {
    public final VideoDetailAdapter.ViewsAndButtonsViewHolder holder;
    public final ViewsAndButtons buttons;

    public LikeStateObserver(VideoDetailAdapter.ViewsAndButtonsViewHolder viewsAndButtonsViewHolder, ViewsAndButtons viewsAndButtons) {
        this.holder = viewsAndButtonsViewHolder;
        this.buttons = viewsAndButtons;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoDetailAdapter.ViewsAndButtonsViewHolder viewsAndButtonsViewHolder = this.holder;
        ViewsAndButtons viewsAndButtons = this.buttons;
        ApiResponse apiResponse = (ApiResponse) obj;
        // Only 200 counts as liked. Any other code, for example 401 or 500, shows the unliked icon
        // and clears the flag. obj must be an ApiResponse or the cast throws.
        if (apiResponse.responseCode == 200) {
            viewsAndButtonsViewHolder.likeButton.setImageResource(R.drawable.ic_like_true);
            viewsAndButtons.setLikedByCurrentUser(true);
            return;
        }
        viewsAndButtonsViewHolder.likeButton.setImageResource(R.drawable.ic_like_false);
        viewsAndButtons.setLikedByCurrentUser(false);
    }
}
