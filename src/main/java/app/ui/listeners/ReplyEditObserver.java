/*
 * Observer chained after a reply change: on any emitted value it asks the view model for the
 * replies of the activity's selected comment, using the session token. It observes that new
 * LiveData with a ReplyRemovalObserver tied to the activity's lifecycle.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.selverel.app.models.Reply;
import com.selverel.app.ui.activities.VideoActivity;
import com.selverel.app.ui.activities.VideoActivity.ReplyRemovalObserver;

/**
 * After a reply action, reloads the selected comment's replies and hands them to
 * ReplyRemovalObserver with this reply.
 */
public final class ReplyEditObserver implements Observer {
    public final VideoActivity activity;
    /**
     * The reply acted on, passed unchanged to ReplyRemovalObserver.
     */
    public final Reply reply;

    public ReplyEditObserver(VideoActivity activity, Reply reply) {
        this.activity = activity;
        this.reply = reply;
    }

    /**
     * selectedComment is read when the change arrives, not when this observer was built, so a
     * selection changed in between loads the newer comment's replies.
     */
    @Override
    public final void onChanged(Object obj) {
		// The response is not inspected, so the replies reload whatever the result was.
		activity.viewModel.getReplies(activity.userSession.getToken(), activity.selectedComment.getId().toString()).observe(activity, new ReplyRemovalObserver(activity, reply));
    }
}
