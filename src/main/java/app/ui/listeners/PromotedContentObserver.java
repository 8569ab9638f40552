/*
 * Observes the promoted-content request. It shows an error toast on a failed response and, when
 * the payload holds at least one item, makes the first one the activity's promoted content and
 * refreshes the list.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.ui.activities.ListActivity;

import java.util.List;
import java.util.Objects;

public final
class PromotedContentObserver implements Observer {

    public final ListActivity activity;

    public PromotedContentObserver(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * <p>Called when the data is changed.
     *
     * @param obj The new data
     */
    @Override
    public final void onChanged(Object obj) {

        ApiResponse response = (ApiResponse) obj;
        Objects.requireNonNull(activity);

        int responseCode = response.responseCode;
        // The toast shows only when the code is not 200 and isRefreshing is false. Setting the
        // flag suppresses later toasts: a first 500 shows one toast, and a second 500 shows none.
        if (!(responseCode == 200 || activity.isRefreshing)) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }

        // The payload is used whatever the response code was. Only the first item is kept, and its
        // image path is turned into a full URL on the media host.
        List list = (List) response.payload;
        if (list != null && list.size() > 0) {
            activity.promotedContent = (PromotedContent) list.get(0);
            String url = new StringBuilder("https://media.example").append(((PromotedContent) list.get(0)).getAdvertisementImage()).toString();
            activity.promotedContent.setAdvertisementImage(url);
            activity.refreshList();
        }
    }

}
