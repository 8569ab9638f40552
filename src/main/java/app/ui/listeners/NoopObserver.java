package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

/**
 * An {@link androidx.lifecycle.Observer} that does nothing.
 */
public final class NoopObserver implements Observer<ApiResponse> {

    /**
     * A static instance of this Observer.
     */
    public static final NoopObserver INSTANCE = new NoopObserver();

    /**
     * Used where a LiveData is observed but its value is not needed, as in ListLoginObserver.
     */
    @Override
    public void onChanged(ApiResponse apiResponse) {
        // Do nothing.
    }
}
