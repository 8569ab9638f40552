package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

public interface ReplyToggleListener {

    /**
     * showReplies tells whether the comment's replies are shown or hidden.
     */
    void onToggleReplies(boolean showReplies, Comment comment, Reply reply);

}
