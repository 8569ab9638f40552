/*
 * Opens the more_comment_reply popup anchored on a comment row's more button. Its choices are
 * wired to a CommentMenuItemListener bound to the comment under that row.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.selverel.app.R;
import com.selverel.app.models.Comment;

public final class CommentMenuListener implements View.OnClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;

    public CommentMenuListener(VideoDetailAdapter.CommentViewHolder commentViewHolder) {
        this.holder = commentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Comment comment;
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        // If the lookup throws, the stack trace is printed and no menu is shown. This happens when
        // the position is NO_POSITION (-1) or the slot is not a Comment.
        try {
            comment = (Comment) commentViewHolder.adapter.items.get(commentViewHolder.getAdapterPosition());
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        PopupMenu popupMenu = new PopupMenu(commentViewHolder.adapter.context, commentViewHolder.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.more_comment_reply, popupMenu.getMenu());
        // The comment is captured now, so a later menu choice acts on it even if the list shifts
        // while the menu is open.
        popupMenu.setOnMenuItemClickListener(new CommentMenuItemListener(commentViewHolder, comment));
        popupMenu.show();
    }
}
