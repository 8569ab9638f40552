package com.selverel.app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A login is saved, then cleared, leaving the anonymous token and the app's settings. */
@RunWith(RobolectricTestRunner.class)
public class PremiumManagerTest {
    @Test
    public void clearingALoginFallsBackToTheAnonymousToken() {
        PremiumManager session = PremiumManager.getInstance(RuntimeEnvironment.getApplication());
        session.editor.putString("anonymous_token", "Bearer anon").putBoolean("isWeekly", true).apply();
        session.saveSession(7L, true, "Bearer user", "Ann", null, false, true, false, true, true, false, 4, "ann@mail.example");
        assertTrue(session.isLoggedIn());
        assertEquals("Bearer user", session.getToken());
        assertEquals("google", session.getAccountType());
        assertEquals(4, session.getSubscriptionPlatform());

        session.clearSession();
        assertFalse(session.isLoggedIn());
        assertFalse(session.isPremium());
        assertEquals("Bearer anon", session.getToken());
        assertEquals(0L, session.getUserId());
        assertTrue(session.preferences.getBoolean("isWeekly", false));
    }
}
