package app.listeners;

import android.view.View;

import com.selverel.app.models.Comment;

public final class CommentRepliesListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentRepliesListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = commentViewHolder.adapter;
        // Reports the comment at the current position. The cast requires that slot to
        // hold a Comment at click time.
        videoDetailAdapter.threadListener.onReportComment((Comment) videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition()));
    }
}
