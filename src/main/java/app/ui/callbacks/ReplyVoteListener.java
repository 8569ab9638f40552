package app.ui.callbacks;

import android.widget.ImageButton;
import android.widget.TextView;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

public interface ReplyVoteListener {

    /**
     * Same shape as CommentVoteListener.onVote, used for reactions on replies.
     */
    void onReact(boolean upvoted, Comment comment, Reply reply, ImageButton upvote,
                 ImageButton downvote, TextView score);

}
