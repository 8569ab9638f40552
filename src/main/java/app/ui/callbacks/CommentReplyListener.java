package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

/**
 * Callbacks for deleting a reply and showing a comment's replies.
 */
public interface CommentReplyListener {

    void onReplyDelete2(Reply reply);

    void onShowReplies(Comment comment);
}
