/*
 * Posts the text of the reply field as a reply to the comment last expanded in the video activity
 * when the keyboard's Done action fires. The request is queued through the view model's repository
 * with the session token. ReplyPostObserver receives the result through a new LiveData tied to the
 * activity's lifecycle.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api.ReplyCallback;
import app.viewmodels.ContentViewModel;

import com.selverel.app.models.Reply;
import com.selverel.app.ui.activities.VideoActivity;

/**
 * OnEditorActionListener for the reply field that posts a reply to the selected comment.
 */
public final class ReplyEditorActionListener implements EditText.OnEditorActionListener {

    public final VideoActivity activity;
    public final EditText replyField;

    /**
     * @param activity the activity calling this.
     * @param replyField the field where the user enters their reply.
     */
    public ReplyEditorActionListener(VideoActivity activity, EditText replyField) {
        this.activity = activity;
        this.replyField = replyField;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Actions other than Done return true and are reported as consumed. Done returns false so
        // that its default handling still runs.
        boolean retVal = true;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(textView.getText())) {
                //Post the reply to the API
                Reply reply = new Reply();
                reply.setReplyText(textView.getText().toString());
                // selectedComment is set when replies are loaded, so if no comment has been chosen
                // the text is dropped and nothing is sent.
                if (activity.selectedComment != null) {
                    reply.setFKReplyComment(activity.selectedComment.getId());
                    ContentViewModel viewModel = activity.viewModel;
                    String authentication = activity.userSession.getToken();
                    ApiRepository repository = viewModel.repository;
                    // A fresh LiveData for each submission keeps each result tied to its own
                    // observer.
                    MutableLiveData liveData = new MutableLiveData();
                    repository.apiService.postReply(authentication, reply)
                            .enqueue(new ReplyCallback(repository, liveData));
                    liveData.observe(activity, new ReplyPostObserver(activity, replyField));
                }
            }
            retVal = false;
        }
        return retVal;
    }
}
