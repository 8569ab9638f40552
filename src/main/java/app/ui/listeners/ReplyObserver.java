/*
 * On any change it ignores the value and refetches the replies of the activity's selected comment,
 * observing them with a ReplyRemovedObserver bound to the same reply.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.selverel.app.models.Reply;
import com.selverel.app.ui.activities.VideoActivity;

public final
class ReplyObserver  implements Observer {

    public final VideoActivity activity;

    public final Reply reply;

    public ReplyObserver(VideoActivity videoActivity, Reply reply2) {
        this.activity = videoActivity;
        this.reply = reply2;
    }

    /**
     * <p>Called when the data is changed.
     *
     * @param obj The new data
     */
    @Override
    public final void onChanged(Object obj) {


        // Every call adds another observer, tied to the activity's lifecycle, on whatever
        // getReplies returns.
        activity.viewModel.getReplies(activity.userSession.getToken(), String.valueOf(activity.selectedComment.getId())).observe(activity, new ReplyRemovedObserver(activity, reply));


    }

}
