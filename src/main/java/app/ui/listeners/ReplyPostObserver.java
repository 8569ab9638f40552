/*
 * Handles the reply-post response. A 201 inserts the returned Reply into the activity's content
 * list right after the selected comment and refreshes the adapter, and any other code shows an
 * error toast. Both paths clear the input and close the reply dialog.
 */
package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.ListContent;
import com.selverel.app.models.Reply;
import com.selverel.app.ui.activities.VideoActivity;

import java.util.List;
import java.util.Objects;

public final class ReplyPostObserver implements Observer {
    public final VideoActivity activity;
    public final EditText messageInput;

    @Override
    public final void onChanged(Object obj) {
        VideoActivity videoActivity = this.activity;
        EditText editText = this.messageInput;
        ApiResponse apiResponse = (ApiResponse) obj;
        Objects.requireNonNull(videoActivity);
        if (apiResponse.responseCode == 201) {
            Reply reply = (Reply) apiResponse.payload;
            List<ListContent> list = videoActivity.contentItems;
            // A comment at position 3 puts the reply at 4, and the adapter is told of an insert at
            // 4 and a change at 3. A comment not in the list gives indexOf -1, so the reply goes
            // to position 0.
            list.add(list.indexOf(videoActivity.selectedComment) + 1, reply);
            videoActivity.adapter.notifyItemInserted(videoActivity.contentItems.indexOf(reply));
            videoActivity.adapter.notifyItemChanged(videoActivity.contentItems.indexOf(videoActivity.selectedComment));
        } else {
            Toast.makeText(videoActivity, "Error while posting reply", Toast.LENGTH_SHORT).show();
        }
        editText.setText("");
        videoActivity.replyDialog.cancel();
    }

    public ReplyPostObserver(VideoActivity activity, EditText messageInput) {
        this.activity = activity;
        this.messageInput = messageInput;
    }
}
