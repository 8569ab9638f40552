/*
 * Checks that the Application's onCreate sets the notify_on tag from the stored preference: the
 * default choice first, then weekly after isWeekly is stored.
 */
package com.selverel.app;

import static org.junit.Assert.assertEquals;

import com.selverel.app.session.PremiumManager;

import g.f.u1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application's start-up runs to its end: the notification tag follows the stored choice. */
@RunWith(RobolectricTestRunner.class)
public class SelveRelTest {
    @Test
    public void startTagsTheStoredNotificationChoice() {
        SelveRel app = (SelveRel) RuntimeEnvironment.getApplication();
        assertEquals("new_content", u1.getTags().get("notify_on"));

        PremiumManager.getInstance(app).preferences.edit().putBoolean("isWeekly", true).apply();
        // onCreate is called by hand a second time so that it reads the newly stored preference.
        app.onCreate();
        assertEquals("weekly", u1.getTags().get("notify_on"));
    }
}
