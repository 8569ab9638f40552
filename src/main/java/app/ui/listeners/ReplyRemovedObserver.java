package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * Removes a reply from the list once the server response carries data.
 */
public final class ReplyRemovedObserver implements Observer
{
    public final VideoActivity activity;
    public final Reply reply;

    public ReplyRemovedObserver(final VideoActivity videoActivity, final Reply reply) {
        this.activity = videoActivity;
        this.reply = reply;
    }

    @Override
    public final void onChanged(final Object o) {
        final ApiResponse response = (ApiResponse) o;
        // The index is read before removal, so the adapter is told the position the reply held.
        // A reply no longer shown (its replies were hidden meanwhile) has nothing to remove.
        final int index = activity.contentItems.indexOf(reply);
        if (response.payload != null && index >= 0) {
            activity.contentItems.remove(index);
            activity.adapter.notifyItemRemoved(index);
        }
    }
}
