package app.ui.callbacks;

import com.selverel.app.models.Comment;
import com.selverel.app.models.Divider;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.VideoThumb;

/**
 * Callbacks from video list rows: thumbnails, dividers, promoted content, comments, the header and
 * retry.
 */
public interface VideoItemListener {

    void onVideoSelected(VideoThumb video);

    void onVideoLongPressed(VideoThumb video);

    void onDividerClicked(Divider divider);

    void onPromotedClicked(PromotedContent content);

    void onCommentReport(Comment comment);

    void onHeaderClicked();

    void onRetry();

    void onCommentEdit(Comment comment);

}
