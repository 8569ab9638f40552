package app.ui.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

public final
class VideoLogObserver implements Observer {

    /**
     * Shared stateless observer that only writes a log line; the response is ignored.
     */
    public static final VideoLogObserver INSTANCE = new VideoLogObserver();

    /**
     * <p>Called when the data is changed.
     *
     * @param obj The new data
     */
    @Override
    public final void onChanged(Object obj) {

        Log.i("mytag", "onChanged: ");

    }

}
