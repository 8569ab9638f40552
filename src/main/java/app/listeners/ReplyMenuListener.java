/*
 * Opens the more_comment_reply popup, the same menu that comments use, anchored on a reply row's
 * more button. Its choices are wired to a ReplyMenuItemListener bound to the reply under that row.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.selverel.app.R;
import com.selverel.app.models.Reply;

public final class ReplyMenuListener implements View.OnClickListener {
    public final VideoDetailAdapter.ReplyViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoDetailAdapter.ReplyViewHolder replyViewHolder = this.holder;
        VideoDetailAdapter videoDetailAdapter = replyViewHolder.adapter;
        // The reply is captured when the menu opens, so later choices act on it. The slot at the
        // current position must hold a Reply when clicked.
        Reply reply = (Reply) videoDetailAdapter.items.get(replyViewHolder.getAdapterPosition());
        PopupMenu popupMenu = new PopupMenu(videoDetailAdapter.context, replyViewHolder.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.more_comment_reply, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ReplyMenuItemListener(replyViewHolder, reply));
        popupMenu.show();
    }

    public ReplyMenuListener(VideoDetailAdapter.ReplyViewHolder replyViewHolder) {
        this.holder = replyViewHolder;
    }
}
