package app.ui.callbacks;

import android.widget.ImageButton;
import android.widget.TextView;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

public interface ReplyVoteListener {

    /**
     * Same shape as CommentVoteListener.onLikeClicked, used for the unlike button.
     */
    void onUnlikeClicked(boolean isComment, Comment comment, Reply reply, ImageButton upvote,
                         ImageButton downvote, TextView score);

}
