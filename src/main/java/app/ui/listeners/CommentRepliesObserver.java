/*
 * Inserts the replies loaded for one comment into the activity's content list directly below that
 * comment. It also records the comment as selectedComment, which ReplyEditorActionListener reads
 * as the target of a new reply. A null payload only shows an error toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.Comment;
import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;

/**
 * Observes the replies loaded for a comment and inserts them below it.
 */
public final class CommentRepliesObserver implements Observer<ApiResponse> {

    public final VideoActivity activity;
    public final Comment comment;

    public CommentRepliesObserver(VideoActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        List replies = (List) apiResponse.payload;
        if (replies != null) {
            activity.selectedComment = comment;
            // The comment's index is looked up again on each use, so the replies follow it
            // wherever it sits. For example, a comment at 3 with two replies puts them at 4 and 5,
            // giving notifyItemRangeInserted(4, 2).
            activity.contentItems.addAll(activity.contentItems.indexOf(comment) + 1, replies);
            activity.adapter.notifyItemRangeInserted(activity.contentItems.indexOf(comment) + 1, replies.size());
            activity.adapter.notifyItemChanged(activity.contentItems.indexOf(comment));
        } else {
            Toast.makeText(activity, "Failed To Load Replies!", Toast.LENGTH_SHORT).show();
        }
    }
}
