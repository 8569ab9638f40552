/*
 * Appends each loaded page of comments to the video activity and advances its page counter; a null
 * payload leaves all activity state untouched.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.Comment;
import com.selverel.app.models.CommentResponse;
import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;

public final class CommentsObserver implements Observer {
    public final VideoActivity activity;

    public CommentsObserver(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value){
        ApiResponse response = (ApiResponse) value;
        Object data = response.payload;
        if (data != null) {
            List<Comment> results = ((CommentResponse) data).getResults();
            activity.commentResponse = (CommentResponse) response.payload;
            // Comments are appended, not replaced, and updateComments runs after so it sees them;
            // only then does commentsPage go up by one, e.g. from 1 to 2.
            activity.comments.addAll(results);
            activity.updateComments();
            activity.commentsPage += 1L;
        }
    }

}
