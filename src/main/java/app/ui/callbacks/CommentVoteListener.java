/*
 * Callback for a like click on a comment or reply row, passing that row's vote buttons and score
 * view.
 */
package app.ui.callbacks;

import android.widget.ImageButton;
import android.widget.TextView;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Reply;

public interface CommentVoteListener {

    void onLikeClicked(boolean isComment, Comment comment, Reply reply, ImageButton upvote,
                       ImageButton downvote, TextView score);

}
