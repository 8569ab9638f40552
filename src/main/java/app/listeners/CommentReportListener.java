package app.listeners;

import android.view.View;

import com.selverel.app.models.Comment;

public final class CommentReportListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentReportListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = commentViewHolder.adapter;
        // Shows or hides the replies of the comment at the holder's current position. The cast
        // requires that slot to hold a Comment when clicked.
        videoDetailAdapter.videoActionListener.onToggleReplies((Comment) videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition()));
    }
}
