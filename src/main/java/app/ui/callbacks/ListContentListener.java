package app.ui.callbacks;

import com.selverel.app.models.ListContent;

public interface ListContentListener {

    /**
     * Receives loaded content with its start offset and whether to reset.
     */
    void onListContent(long startFrom, boolean doReset, ListContent listContent);

}
