/*
 * Click handler that passes a fixed channel URL to ApiClientHolder.openUrl, with the list activity
 * as context.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;
import com.utils.ApiClientHolder;

import java.util.Objects;

public final class OpenYoutubeChannelListener implements View.OnClickListener {
    public final ListActivity activity;

    public OpenYoutubeChannelListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        // The null check runs first, so a missing activity fails here rather than inside openUrl.
        Objects.requireNonNull(activity);
            ApiClientHolder.openUrl(str, activity);
    }
}
