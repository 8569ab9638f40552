/*
 * Acts on a choice from a reply's popup menu. Delete goes to the adapter's videoInfoListener and
 * edit goes to its commentListener, both for the Reply captured when the menu opened.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selverel.app.R;
import com.selverel.app.models.Reply;

public final class ReplyMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;
    public final Reply reply;

    public ReplyMenuItemListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder, Reply reply2) {
        this.holder = replyViewHolder;
        this.reply = reply2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        Reply reply2 = this.reply;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.delete) {
            VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
            videoDetailAdapter.videoInfoListener.onDeleteReply(reply2);
            return true;
        } else if (itemId != R.id.edit) {
            return true;
        } else {
            // false marks a reply edit, so the comment argument is null.
            replyViewHolder.adapter.commentListener.onEditClicked(false, null, reply2);
            return true;
        }
    }
}
