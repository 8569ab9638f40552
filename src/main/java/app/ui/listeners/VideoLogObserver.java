package app.ui.listeners;

import androidx.lifecycle.Observer;

import android.util.Log;

import app.api2.ApiResponse;
import com.selverel.app.ui.activities.VideoActivity;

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

        ApiResponse response = (ApiResponse) obj;
        int defaultZero = VideoActivity.DEFAULT_ZERO;

        Log.i("mytag", "onChanged: ");

    }

}
