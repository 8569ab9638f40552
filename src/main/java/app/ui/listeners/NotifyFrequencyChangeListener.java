/*
 * Reacts to the notification frequency radio group. Choosing weekly or new-content stores that
 * choice in local preferences as the isWeekly flag and logs an analytics event. For a logged-in
 * user it also sends the choice to the server, keyed by email. The server call is queued
 * asynchronously and its result LiveData is not observed here, so the local flag is written
 * whatever the server answers.
 */
package app.ui.listeners;

import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.outline.text.support.TextBuilders;
import com.shared.Analytics;
import com.selverel.app.R;
import app.api.ApiRepository;
import app.api.UserProfileCallback;
import app.api.UserPreferenceCallback;
import com.selverel.app.ui.activities.ListActivity;
import app.viewmodels.ContentViewModel;

public final class NotifyFrequencyChangeListener implements RadioGroup.OnCheckedChangeListener
{
    public final ListActivity activity;
    
    public NotifyFrequencyChangeListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // n is the id of the button just checked; any other id does nothing.
        switch (n) {
            case R.id.rb_weekly: {
                if (activity.userSession.isLoggedIn()) {
                    final ContentViewModel viewModel = activity.viewModel;
                    final String email = activity.userSession.getEmail();
                    final ApiRepository repository = viewModel.repository;
                    final MutableLiveData result = TextBuilders.newLiveData(repository);
                    // The two choices use different callback classes, UserPreferenceCallback here
                    // and UserProfileCallback below, each given the repository and a fresh
                    // LiveData.
                    repository.apiService.updateNotifyWeekly(email).enqueue(new UserPreferenceCallback(repository, result));
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the UI thread is not blocked.
                activity.userSession.preferences.edit().putBoolean("isWeekly", true).apply();
                Analytics.logEvent("notify_on", "weekly");
                break;
            }
            case R.id.rb_new_content_added: {
                if (activity.userSession.isLoggedIn()) {
                    final ContentViewModel viewModel2 = activity.viewModel;
                    final String email = activity.userSession.getEmail();
                    final ApiRepository repository = viewModel2.repository;
                    final MutableLiveData result = TextBuilders.newLiveData(repository);
                    repository.apiService.updateNotifyNew(email).enqueue(new UserProfileCallback(repository, result));
                }
                activity.userSession.preferences.edit().putBoolean("isWeekly", false).apply();
                Analytics.logEvent("notify_on", "new_content");
                break;
            }
            default:
                break;
        }
    }
}
