package app.listeners;

import android.view.View;

import com.selverel.app.models.Reply;

public final class ReplyVoteListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // Sends an unlike click for a reply. false selects the reply slot, so the comment argument
        // is null.
        videoDetailAdapter.replyListener.onUnlikeClicked(false, null, (Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition()), replyViewHolder.likeButton, replyViewHolder.unlikeButton, replyViewHolder.likeCountView);
    }

    public ReplyVoteListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
