/*
 * A JUnit rule plus static helpers shared by the tests. before() starts ApiServer, publishes its
 * URL as the api.base.url system property, and clears ApiClientHolder.retrofit; after() reverses
 * all three steps. The helpers drive asynchronous calls to completion by idling the main looper.
 * They build accounts and sessions through the app's own API layer, so tests reach the state they
 * need the same way the app would.
 */
package com.selverel.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api.LoginCallback;
import app.api.UserCallback;
import app.api.UserProfileFetchCallback;
import app.api2.ApiResponse;

import com.selverel.app.models.LoginResponse;
import com.selverel.app.models.User;
import com.selverel.app.models.UserProfile;
import com.selverel.app.session.PremiumManager;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Runs the local server for one test and points the app's base URL at it. */
public class LocalServer extends ExternalResource {
    public static final String PASSWORD = "long-secret";

    public ApiServer server;

    @Override
    protected void before() throws Exception {
        server = new ApiServer().start();
        System.setProperty("api.base.url", server.url());
        // The static field is cleared on both sides so that no test starts with a value left over
        // from another test's server.
        app.common.ApiClientHolder.retrofit = null;
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("api.base.url");
        app.common.ApiClientHolder.retrofit = null;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // Up to 1000 rounds of an idle plus a 10 ms sleep give the 10 s ceiling. The sleep lets
        // background threads deliver their results, which the next idle then runs on the main
        // thread.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so a condition that became true during the final
        // sleep still passes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The first value the holder receives. */
    public static <T> T await(LiveData<T> data) {
        // Because the wait is for a non-null value, a LiveData whose first value is null would
        // time out.
        idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Registers username (e-mail username@mail.example) through the app's API layer (premium: with a
     * subscription first) and logs in.
     */
    public LoginResponse signUp(String username, boolean premium) {
        ApiRepository repository = new ApiRepository();
        MutableLiveData<ApiResponse<User>> registered = new MutableLiveData<>();
        repository.apiService.register(username, username + "@mail.example", PASSWORD).enqueue(new UserCallback(repository, registered));
        await(registered);
        if (premium) {
            // markPremium runs between registration and login, so the login response already
            // carries the premium profile.
            server.markPremium(username);
        }
        MutableLiveData<ApiResponse<LoginResponse>> login = new MutableLiveData<>();
        repository.apiService.loginWithEmail(username, PASSWORD).enqueue(new LoginCallback(repository, login));
        return await(login).payload;
    }

    /** As signUp; with session, the app's session becomes that user's. Returns the "Bearer ..." token. */
    public String logIn(String username, boolean premium, boolean session) {
        LoginResponse login = signUp(username, premium);
        if (session) {
            remember(RuntimeEnvironment.getApplication(), login);
        }
        return "Bearer " + login.getToken();
    }

    /** The profile of the session's user as the server holds it. */
    public static UserProfile profile(Context context) {
        PremiumManager session = PremiumManager.getInstance(context);
        ApiRepository repository = new ApiRepository();
        MutableLiveData<ApiResponse<UserProfile>> profile = new MutableLiveData<>();
        repository.apiService.getUserProfile(session.getToken(), session.getUserIdString())
                .enqueue(new UserProfileFetchCallback(repository, profile));
        return await(profile).payload;
    }

    /** Keeps a login in the session, as the app's e-mail login does. */
    public static void remember(Context context, LoginResponse login) {
        UserProfile profile = login.getUserProfile();
        PremiumManager session = PremiumManager.getInstance(context);
        // The positional arguments follow saveSession's order. The notify flag is true only when
        // the server's notifyOn is "1". The subscription type must be numeric text, or parseInt
        // throws.
        session.saveSession(profile.getUserProfileUser(), true, "Bearer " + login.getToken(), profile.getUserProfileDisplayName(),
                null, false, false, true, profile.isIsPremium(), "1".equals(profile.getNotifyOn()), profile.isUserProfileShowDp(),
                Integer.parseInt(profile.getSubscriptionType()), profile.getEmail());
        session.setProfileId(profile.getId());
    }
}
