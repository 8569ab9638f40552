package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.ListContent;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * Handles the delete response. The response is never inspected, so rows are removed whatever the
 * server answered.
 */
public final class VideoCommentRemover implements Observer {
    public final VideoActivity activity;
    public final boolean isOwnComment;
    public final long userId;
    public final ListContent listContent;

    public VideoCommentRemover(VideoActivity activity, boolean isOwnComment, long userId, ListContent listContent) {
        this.activity = activity;
        this.isOwnComment = isOwnComment;
        this.userId=userId;
        this.listContent = listContent;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // For a comment, every comment posted by userId is dropped, not just one, and the comment
        // rows are drawn again. Otherwise only the single listContent row goes.
        if (isOwnComment) {
            activity.comments.removeIf(item -> item.getPostedBy().longValue() == userId);
            activity.updateComments();
        } else {
            // The index is read before removal, so the adapter is told the position the row held.
            int index = activity.contentItems.indexOf(listContent);
            activity.contentItems.remove(index);
            activity.adapter.notifyItemRemoved(index);
        }
    }
}
