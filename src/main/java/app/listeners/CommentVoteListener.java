/*
 * Forwards a click on a comment's unlike control to the adapter's replyListener.onUnlikeClicked,
 * along with the row's like, unlike and count views.
 */
package app.listeners;

import android.view.View;

import com.selverel.app.models.Comment;

public final class CommentVoteListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentVoteListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = commentViewHolder.adapter;
        // true selects the comment slot, so the reply argument is null. The cast needs the current
        // position to hold a Comment.
        videoDetailAdapter.replyListener.onUnlikeClicked(true, (Comment) videoDetailAdapter.items.get(commentViewHolder.getAdapterPosition()), null, commentViewHolder.likeButton, commentViewHolder.unlikeButton, commentViewHolder.likeCountView);
    }
}
