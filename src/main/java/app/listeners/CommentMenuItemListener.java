/*
 * Acts on a choice from a comment's popup menu. Delete goes to the adapter's videoInfoListener and
 * edit goes to its commentListener, both for the Comment captured when the menu opened.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selverel.app.R;
import com.selverel.app.models.Comment;

public final class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoDetailAdapter.CommentViewHolder holder;
    public final Comment comment;

    public CommentMenuItemListener(VideoDetailAdapter.CommentViewHolder commentViewHolder, Comment comment2) {
        this.holder = commentViewHolder;
        this.comment = comment2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideoDetailAdapter.CommentViewHolder commentViewHolder = this.holder;
        Comment comment2 = this.comment;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.delete) {
            commentViewHolder.adapter.videoInfoListener.onDeleteComment(comment2);
            return true;
        } else if (itemId != R.id.edit) {
            return true;
        } else {
            // true marks a comment edit, so the reply argument is null.
            commentViewHolder.adapter.commentListener.onEditClicked(true, comment2, null);
            return true;
        }
    }
}
