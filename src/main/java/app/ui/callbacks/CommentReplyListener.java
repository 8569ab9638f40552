package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

/**
 * Callbacks for deleting a reply and deleting a comment.
 */
public interface CommentReplyListener {

    void onDeleteReply(Reply reply);

    void onDeleteComment(Comment comment);
}
