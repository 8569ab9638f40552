package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.selverel.app.R;
import com.selverel.app.ui.activities.ListActivity;

public final
class SortOptionShowListener implements DialogInterface.OnShowListener {

    public final ListActivity activity;

    public final RadioGroup radioGroup;

    public SortOptionShowListener(ListActivity listActivity, RadioGroup radioGroup) {
        this.activity = listActivity;
        this.radioGroup = radioGroup;
    }

    /**
     * This method will be invoked when the dialog is shown.
     *
     * @param dialogInterface The dialog that was shown will be passed into the
     *                        method.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {

        // Restores the saved sort choice each time the dialog shows. With no stored "isWeekly"
        // flag, the new-content option is checked.
        if (activity.userSession.preferences.getBoolean("isWeekly", false)) {
            radioGroup.check(R.id.rb_weekly);
        } else {
            radioGroup.check(R.id.rb_new_content_added);
        }

    }

}
