package app.ui.callbacks;

/**
 * Single callback asking the implementer to reload its content.
 */
public interface RefreshListener {

    void onRefresh();

}
