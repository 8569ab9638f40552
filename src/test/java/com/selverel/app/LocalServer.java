package com.selverel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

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
}
