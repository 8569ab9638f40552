/*
 * Handles a click on a comment's author control by asking the adapter's promotedListener to block
 * whoever posted the comment at the holder's current position.
 */
package app.listeners;

import android.view.View;

import com.selverel.app.models.Comment;

public final class CommentAuthorListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentAuthorListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = commentViewHolder.adapter;
        // The position is read twice. true marks a comment, where replies pass false. The cast
        // needs that slot to hold a Comment.
        videoDetailAdapter.promotedListener.onBlockUser(((Comment) videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition())).getPostedBy(), true, videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition()));
    }
}
