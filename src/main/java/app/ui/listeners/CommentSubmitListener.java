package app.ui.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.api.CommentCallback;
import com.selverel.app.models.Comment;
import com.selverel.app.ui.activities.VideoActivity;
import app.viewmodels.ContentViewModel;

import org.apache.commons.text.StringEscapeUtils;

import java.util.Objects;

/**
 * Submits a comment from the keyboard action of the comment field.
 */
public final
class CommentSubmitListener  implements TextView.OnEditorActionListener {

    public final VideoActivity activity;

    public final EditText commentInput;

    public CommentSubmitListener(VideoActivity videoActivity, EditText editText) {
        this.activity = videoActivity;
        this.commentInput = editText;
    }

    /**
     * Called when an action is being performed.
     *
     * @param textView The view that was clicked.
     * @param actionId Identifier of the action.
     * @param keyEvent     If triggered by an enter key, this is the event;
     *                     otherwise, this is null.
     * @return false for the done action, true otherwise.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        EditText editText = this.commentInput;

        Objects.requireNonNull(activity);

        boolean result = false;

        // 6 is EditorInfo.IME_ACTION_DONE. Only that action submits, and it returns false so the
        // event is not reported as consumed.
        if (actionId == 6) {

            // Empty text sends nothing. Whitespace-only text is not empty and is sent.
            if (!TextUtils.isEmpty(textView.getText())) {

                Comment comment = new Comment();
                comment.setFKCommentVideo(activity.video.getId());

                String tempText = textView.getText().toString();
                comment.setCommentText(StringEscapeUtils.escapeJava(tempText));

                ContentViewModel viewModel = activity.viewModel;
                String str = activity.userSession.getToken();

                // A new holder per submission keeps each CommentPostObserver tied to its own post.
                MutableLiveData liveData = new MutableLiveData();
                viewModel.repository.apiService.postComment(str, comment).enqueue(new CommentCallback(viewModel.repository, liveData));
                liveData.observe(activity, new CommentPostObserver(activity, editText));

            }
        } else {
            // Any other action returns true, reporting it as handled here.
            result = true;
        }

        return result;

    }

}
