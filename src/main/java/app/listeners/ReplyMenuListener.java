package app.listeners;

import android.view.View;

import com.selverel.app.R;
import com.selverel.app.models.Reply;

import e.b.h.m0;

public final class ReplyMenuListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // The reply is captured now and passed to the item listener, so menu actions use it rather
        // than a later lookup.
        Reply reply = (Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition());
        m0 popupMenu = new m0(videoDetailAdapter.context, replyViewHolder.moreButton);
        new e.b.g.f_2(popupMenu.a).inflate(R.menu.more_comment_reply, popupMenu.b);
        popupMenu.e = new ReplyMenuItemListener(replyViewHolder, reply);
        // A true result means the popup is shown. Otherwise this throws IllegalStateException, so
        // the more button must serve as the anchor.
        if (popupMenu.d.f()) {
            return;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }

    public ReplyMenuListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
