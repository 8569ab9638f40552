package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

/**
 * Separate callbacks for deleting a comment and deleting a reply.
 */
public interface CommentDeleteListener {

    void onCommentDelete(Comment comment);

    void onReplyDelete(Reply reply);

}
