package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

public interface ReplyToggleListener {

    /**
     * isComment tells whether the comment or the reply is edited.
     */
    void onEditClicked(boolean isComment, Comment comment, Reply reply);

}
