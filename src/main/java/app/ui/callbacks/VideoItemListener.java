package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Divider;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.VideoThumb;

/**
 * Callbacks from video list rows: thumbnails, dividers, promoted content, the comment and share
 * buttons, and a comment's replies and reply buttons.
 */
public interface VideoItemListener {

    void onVideoSelected(VideoThumb video);

    void onVideoLongPressed(VideoThumb video);

    void onDividerClicked(Divider divider);

    void onPromotedClicked(PromotedContent content);

    void onToggleReplies(Comment comment);

    void onCommentClick();

    void onShareClick();

    void onReplyClick(Comment comment);

}
