package com.selverel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.api.ApiRepository;
import app.api.LoginCallback;
import app.api.UserCallback;
import app.api2.ApiResponse;

import com.selverel.app.models.LoginResponse;
import com.selverel.app.models.User;
import com.selverel.app.session.PremiumManager;

import e.o.e0;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Runs the local server for one test and points the app's base URL at it. */
public class LocalServer extends ExternalResource {
    public ApiServer server;

    @Override
    protected void before() throws Exception {
        server = new ApiServer().start();
        System.setProperty("api.base.url", server.url());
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
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The first value the holder receives. */
    public static <T> T await(LiveData<T> data) {
        idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Registers username and logs in through the app's API layer (premium: with a subscription
     * first); with session, the app's session becomes that user's. Returns the "Bearer ..." token.
     */
    public String logIn(String username, boolean premium, boolean session) {
        ApiRepository repository = new ApiRepository();
        e0<ApiResponse<User>> registered = new e0<>();
        repository.apiService.register(username, username + "@mail.example", "long-secret").i(new UserCallback(repository, registered));
        await(registered);
        if (premium) {
            server.markPremium(username);
        }
        e0<ApiResponse<LoginResponse>> login = new e0<>();
        repository.apiService.loginWithEmail(username, "long-secret").i(new LoginCallback(repository, login));
        LoginResponse answer = await(login).payload;
        String token = "Bearer " + answer.getToken();
        if (session) {
            PremiumManager.getInstance(RuntimeEnvironment.getApplication()).saveSession(answer.getUserProfile().getId(), true,
                    token, username, null, false, false, true, premium, false, false, 0, username + "@mail.example");
        }
        return token;
    }
}
