/*
 * On click, sets the rated flag in the session's preferences, closes the rating dialog, then opens
 * the store page built from this app's package name.
 */
package com.selverel.app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;
import com.utils.ApiClientHolder;

/**
 * Opens the app's store page and remembers that the user rated, so back no longer asks.
 */
public final class RateNowClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public RateNowClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // apply() updates the preferences in memory at once and writes to disk in the background,
        // so the click never waits on storage.
        activity.userSession.editor.putBoolean("has_rated_via_the_new_dialog", true).apply();
        activity.rateOnStoreDialog.cancel();
        ApiClientHolder.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), activity);
    }
}
