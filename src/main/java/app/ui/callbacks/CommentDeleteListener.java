package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

/**
 * Separate callbacks for reporting a comment and reporting a reply.
 */
public interface CommentDeleteListener {

    void onReportComment(Comment comment);

    void onReportReply(Reply reply);

}
