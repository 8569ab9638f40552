package app.ui.callbacks;

import com.selverel.app.models.ListContent;

public interface ListContentListener {

    /**
     * Blocks userId, the author of the comment or reply row listContent.
     */
    void onBlockUser(long userId, boolean isComment, ListContent listContent);

}
