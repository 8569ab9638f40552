package app.ui.listeners;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api.VideoThumbsCallback;
import app.viewmodels.ContentViewModel;
import com.utils.ApiClientHolder;

import com.selverel.app.ui.activities.SearchActivity;

/**
 * ActionListener for when the text input on the search screen is submitted.
 * If the field is not empty, then it initiates the search.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * @param activity the activity calling this
     */
    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        //If search button was pressed
        final boolean[] handled = {false};
        // Only IME_ACTION_SEARCH is handled and reported as consumed, even when the field was
        // empty and nothing was sent. Any other action keeps its default behaviour.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH: {
                //Run the search
                if (!TextUtils.isEmpty(textView.getText())) {
                    String query = textView.getText().toString();
                    ContentViewModel viewModel = activity.viewModel;
                    String authentication = activity.userSession.getToken();
                    ApiRepository repository = viewModel.repository;
                    // Each submitted query gets its own LiveData and observer. The observer is
                    // bound to the activity's lifecycle, so results stop arriving once the
                    // activity is destroyed.
                    MutableLiveData liveData = new MutableLiveData();
                    repository.apiService.search(authentication, query)
                            .enqueue(new VideoThumbsCallback(repository, liveData));
                    liveData.observe(activity, new SearchResultsObserver(activity));
                    ApiClientHolder.hideKeyboard(activity);
                }
                handled[0] = true;
                break;
            }
        }
        return handled[0];
    }

    public final SearchActivity activity;
}
