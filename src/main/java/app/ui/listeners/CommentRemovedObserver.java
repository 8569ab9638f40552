package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.selverel.app.models.Comment;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * Removes the comment on any emitted value. The response itself is never inspected.
 */
public final class CommentRemovedObserver implements Observer
{
    public final VideoActivity activity;

    public final Comment comment;

    public CommentRemovedObserver(final VideoActivity videoActivity, final Comment comment) {
        this.activity = videoActivity;
        this.comment = comment;
    }

    @Override
    public final void onChanged(final Object o) {
        // The index comes from the list the row leaves. The comment leaves comments too, so a
        // later updateComments does not draw it again.
        final int index = activity.contentItems.indexOf(comment);
        activity.comments.remove(comment);
        activity.contentItems.remove(comment);
        activity.adapter.notifyItemRemoved(index);
    }
}
