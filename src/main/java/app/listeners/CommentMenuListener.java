package app.listeners;

import android.view.View;

import com.selverel.app.R;
import com.selverel.app.models.Comment;

import e.b.h.m0;

public final class CommentMenuListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentMenuListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Comment comment;
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        // Any failure reading the item, such as a stale position or a non-Comment at that slot, is
        // logged and the click is dropped, so no menu opens.
        try {
            comment = (Comment) commentViewHolder.adapter.items.get(commentViewHolder.getAdapterPosition());
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        m0 popupMenu = new m0(commentViewHolder.adapter.context, commentViewHolder.moreButton);
        new e.b.g.f_2(popupMenu.a).inflate(R.menu.more_comment_reply, popupMenu.b);
        // The comment is captured now, so menu actions apply to this comment even if the list
        // changes while the menu is open.
        popupMenu.e = new CommentMenuItemListener(commentViewHolder, comment);
        // A true result means the popup is shown. Otherwise this throws IllegalStateException, so
        // the more button must serve as the anchor.
        if (popupMenu.d.f()) {
            return;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
