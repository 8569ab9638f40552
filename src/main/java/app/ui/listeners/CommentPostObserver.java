package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.Comment;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * Observer for the response to posting a comment to the server.
 */
public final class CommentPostObserver implements Observer<ApiResponse> {

    public final VideoActivity activity;
    public final EditText commentField;

    /**
     * @param activity the activity calling this.
     * @param commentField the field where the comment is placed.
     */
    public CommentPostObserver(VideoActivity activity, EditText commentField) {
        this.activity = activity;
        this.commentField = commentField;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        Comment comment = (Comment) apiResponse.payload;
        // Only 201 counts as success. The comment goes first in comments and directly after
        // addComment in contentItems, e.g. addComment at 2 puts it at 3.
        if (apiResponse.responseCode == 201) {
            activity.comments.add(0, comment);
            activity.contentItems.add(activity.contentItems.indexOf(activity.addComment) + 1, comment);
            activity.adapter.notifyItemInserted(activity.contentItems.indexOf(activity.addComment) + 1);
        } else {
            Toast.makeText(activity, "Error while posting comment", Toast.LENGTH_SHORT).show();
        }
        // The field is cleared and the dialog closed on failure too.
        commentField.setText("");
        activity.commentDialog.cancel();
    }
}
