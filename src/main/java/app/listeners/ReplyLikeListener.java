/*
 * Forwards a click on a reply's like control to the adapter's profileListener.onLikeClicked, along
 * with the row's like, unlike and count views.
 */
package app.listeners;

import android.view.View;

import com.selverel.app.models.Reply;

public final class ReplyLikeListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // false selects the reply slot, so the comment argument is null. The cast needs the
        // current position to hold a Reply.
        videoDetailAdapter.profileListener.onLikeClicked(false, null, (Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition()), replyViewHolder.likeButton, replyViewHolder.unlikeButton, replyViewHolder.likeCountView);
    }

    public ReplyLikeListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
