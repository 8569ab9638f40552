package app.listeners;

import android.view.View;

import com.selverel.app.models.Comment;

public final class CommentShareListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentShareListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = commentViewHolder.adapter;
        // Opens the reply box for the comment at the holder's current position. The cast requires
        // that slot to hold a Comment when clicked.
        videoDetailAdapter.videoActionListener.onReplyClick((Comment) videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition()));
    }
}
