package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.common.ApiClientHolder;
import app.core.data.service.ApiService;
import com.selverel.app.models.LoginResponse;
import com.selverel.app.models.UserProfile;
import com.selverel.app.models.VideoThumb;

import java.nio.charset.StandardCharsets;
import java.util.List;

import j.f0;
import j.x;
import j.y;
import m.a0;
import m.d_2;
import m.f_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/** The Retrofit stack that ApiRepository builds, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = new ApiServer().start();
        System.setProperty("api.base.url", server.url());
        ApiClientHolder.retrofit = null;
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("api.base.url");
        ApiClientHolder.retrofit = null;
    }

    @Test
    public void registersLogsInPagesAndUploadsAPicture() throws Exception {
        ApiService api = new ApiRepository().apiService;
        assertEquals(201, call(api.register("ann", "ann@mail.example", "long-secret")).a.c);
        assertEquals(500, call(api.register("ann", "ann2@mail.example", "long-secret")).a.c);
        assertEquals(401, call(api.loginWithEmail("ann", "wrong-secret")).a.c);

        a0<LoginResponse> login = call(api.loginWithEmail("ann@mail.example", "long-secret"));
        assertTrue(login.a());
        String token = "Bearer " + login.b.getToken();
        UserProfile profile = login.b.getUserProfile();
        assertEquals("0", profile.getSubscriptionType());

        List<VideoThumb> page2 = call(api.getContent(token, 2, 3)).b;
        assertEquals(1, page2.size());
        assertNotNull(page2.get(0).getAnalytics().getVideoAnalyticsViewsToBeDisplayed());

        byte[] jpeg = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, 0x10};
        y.b image = y.b.b("UserProfile_DpImage", "image.jpg", f0.c(x.b("image/jpeg"), jpeg));
        y.b name = y.b.b("UserProfile_DisplayName", null, f0.c(null, "Ann \u00c5".getBytes(StandardCharsets.UTF_8)));
        y.b user = y.b.b("UserProfile_User", null, f0.c(null, "1".getBytes(StandardCharsets.UTF_8)));
        a0<UserProfile> uploaded = call(api.uploadUserProfile(token, name, true, String.valueOf(profile.getId()), user, image));
        assertEquals(200, uploaded.a.c);
        assertEquals("Ann \u00c5", uploaded.b.getUserProfileDisplayName());
        assertTrue(uploaded.b.getUserProfileDpImage().startsWith("/static/Uploads/"));
        assertTrue(uploaded.b.isUserProfileShowDp());
    }

    /** Enqueues through i and waits, idling the main looper, for the answer posted there. */
    private static <T> a0<T> call(d_2<T> call) throws Exception {
        Object[] outcome = new Object[1];
        call.i(new f_2<T>() {
            @Override
            public void a(d_2<T> c, Throwable t) {
                outcome[0] = t;
            }

            @Override
            public void b(d_2<T> c, a0<T> response) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                outcome[0] = response;
            }
        });
        for (int i = 0; i < 1000 && outcome[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (outcome[0] instanceof Throwable) {
            throw new AssertionError((Throwable) outcome[0]);
        }
        @SuppressWarnings("unchecked")
        a0<T> response = (a0<T>) outcome[0];
        assertNotNull("no answer", response);
        return response;
    }
}
