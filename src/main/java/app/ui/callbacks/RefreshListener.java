package app.ui.callbacks;

/**
 * Single callback asking the implementer to load the next page of comments.
 */
public interface RefreshListener {

    void onLoadMoreComments();

}
