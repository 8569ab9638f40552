package app.listeners;

import android.view.View;

import com.selverel.app.models.Reply;

public final class ReplyOpenListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // Reports the reply found at the holder's current position. The cast requires that slot to
        // hold a Reply at click time.
        videoDetailAdapter.threadListener.onReportReply((Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition()));
    }

    public ReplyOpenListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
