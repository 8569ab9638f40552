/*
 * Handles a click on a reply's author by asking the adapter's promotedListener to block whoever
 * posted the reply at the holder's current position.
 */
package app.listeners;

import android.view.View;

import com.selverel.app.models.Reply;

public final class ReplyAuthorListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // getPostedBy is unboxed with intValue, so it must be non-null. false marks a reply, and
        // the raw list item goes as the last argument.
        videoDetailAdapter.promotedListener.onBlockUser(((Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition())).getPostedBy().intValue(), false, videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition()));
    }

    public ReplyAuthorListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
