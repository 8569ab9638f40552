/*
 * Robolectric tests that drive the service object inside ApiRepository against the LocalServer
 * rule. Each call is enqueued with one of the app's callbacks, which fills a MutableLiveData that
 * the test then awaits. The tests cover registration and login, paging, search, likes, comments,
 * profile updates through ContentViewModel, refused subscriptions, and the 408 reported when the
 * server is gone. Each test gets a fresh server, so users registered in one test don't exist in
 * another.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import static com.selverel.app.LocalServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.api2.ApiResponse;
import app.viewmodels.ContentViewModel;

import com.selverel.app.LocalServer;
import com.selverel.app.models.Analytics;
import com.selverel.app.models.AnonymousUserToken;
import com.selverel.app.models.Comment;
import com.selverel.app.models.GoogleSubscription;
import com.selverel.app.models.LoginResponse;
import com.selverel.app.models.User;
import com.selverel.app.models.UserProfile;
import com.selverel.app.models.VideoThumb;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's calls through ApiRepository, its callbacks and ContentViewModel, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRepositoryTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /**
     * Created lazily on first use inside a test method, so it is made after the rule's before()
     * has set the base URL and reset ApiClientHolder.retrofit.
     */
    private ApiRepository repository;

    private ApiRepository repository() {
        if (repository == null) {
            repository = new ApiRepository();
        }
        return repository;
    }

    private ApiResponse<User> register(String username, String email) {
        MutableLiveData<ApiResponse<User>> result = new MutableLiveData<>();
        // Uses the field directly because repository() has just set it; every account gets the
        // same fixed password, which logIn must pass to succeed.
        repository().apiService.register(username, email, "long-secret").enqueue(new UserCallback(repository, result));
        return await(result);
    }

    private LoginResponse logIn(String username, String password) {
        MutableLiveData<ApiResponse<LoginResponse>> result = new MutableLiveData<>();
        repository().apiService.loginWithEmail(username, password).enqueue(new LoginCallback(repository, result));
        // Returns only the payload, which is null when the server refuses the login; the
        // wrong-password assertion relies on this.
        return await(result).payload;
    }

    @Test
    public void registerRefusesATakenUsernameThenLogsIn() {
        assertEquals(201, register("ann", "ann@mail.example").responseCode);
        ApiResponse<User> again = register("ann", "other@mail.example");
        // A taken username comes back as 500 with no payload, not as a 4xx code.
        assertEquals(500, again.responseCode);
        assertNull(again.payload);
        assertNull(logIn("ann", "wrong-secret"));
        // Login accepts the e-mail in place of the username, and a fresh account has subscription
        // type "0".
        assertEquals("0", logIn("ann@mail.example", "long-secret").getUserProfile().getSubscriptionType());
    }

    @Test
    public void contentComesInPages() {
        register("ann", "ann@mail.example");
        String token = "Bearer " + logIn("ann", "long-secret").getToken();
        MutableLiveData<ApiResponse<List<VideoThumb>>> page3 = new MutableLiveData<>();
        // Only one video comes back for these arguments, so a wrong offset shows up as a size or
        // title mismatch.
        repository.apiService.getContent(token, 3, 3).enqueue(new VideoThumbsCallback(repository, page3));
        List<VideoThumb> videos = await(page3).payload;
        assertEquals(1, videos.size());
        assertEquals("Welcome to the channel", videos.get(0).getVideoTitle());
    }

    @Test
    public void searchFindsByTitle() {
        MutableLiveData<ApiResponse<AnonymousUserToken>> anonymous = new MutableLiveData<>();
        // Search works with an anonymous token fetched through getUserInfo, so no account is
        // registered here.
        repository().apiService.getUserInfo().enqueue(new AnonymousTokenCallback(repository, anonymous));
        String token = "Bearer " + await(anonymous).payload.getToken();
        MutableLiveData<ApiResponse<List<VideoThumb>>> found = new MutableLiveData<>();
        repository.apiService.search(token, "premium episode").enqueue(new VideoThumbsCallback(repository, found));
        List<VideoThumb> videos = await(found).payload;
        assertEquals(2, videos.size());
        assertTrue(videos.get(0).isVideoIsPremium());
    }

    @Test
    public void likeThenUnlikeCountsOnce() {
        register("ann", "ann@mail.example");
        String userId = String.valueOf(logIn("ann", "long-secret").getUserProfile().getId());
        MutableLiveData<ApiResponse<Analytics>> liked = new MutableLiveData<>();
        repository.apiService.likeVideo(userId, "2").enqueue(new AnalyticsCallback(repository, liked));
        // Integer.valueOf makes both sides objects, so assertEquals compares with equals instead
        // of hitting an ambiguous overload. Unliking after one like brings the count back to 0,
        // which shows the like was counted once.
        assertEquals(Integer.valueOf(1), await(liked).payload.getVideoAnalyticsLikesCount());
        MutableLiveData<ApiResponse<Analytics>> unliked = new MutableLiveData<>();
        repository.apiService.unlikeVideo(userId, "2").enqueue(new UnlikeVideoCallback(repository, unliked));
        assertEquals(Integer.valueOf(0), await(unliked).payload.getVideoAnalyticsLikesCount());
    }

    @Test
    public void commentIsPostedWithItsAuthor() {
        register("ann", "ann@mail.example");
        LoginResponse login = logIn("ann", "long-secret");
        Comment comment = new Comment();
        comment.setFKCommentVideo(1);
        comment.setCommentText("Nice one");
        MutableLiveData<ApiResponse<Comment>> posted = new MutableLiveData<>();
        repository.apiService.postComment("Bearer " + login.getToken(), comment).enqueue(new CommentCallback(repository, posted));
        ApiResponse<Comment> answer = await(posted);
        assertEquals(201, answer.responseCode);
        // postedBy is never set on the outgoing comment, so the server must fill it from the
        // token's user.
        assertEquals(Long.valueOf(login.getUserProfile().getId()), answer.payload.getPostedBy());
    }

    @Test
    public void profileIsReadAndOnlyItsOwnFieldsUpdate() {
        register("ann", "ann@mail.example");
        LoginResponse login = logIn("ann", "long-secret");
        String token = "Bearer " + login.getToken();
        String id = String.valueOf(login.getUserProfile().getId());
        ContentViewModel viewModel = new ContentViewModel(RuntimeEnvironment.getApplication());
        UserProfile change = new UserProfile();
        change.setUserProfileDisplayName("Ann B");
        // isPremium is sent in the change but must come back false, because the server ignores a
        // field the user may not set.
        change.setIsPremium(true);
        await(viewModel.updateUserProfile(token, id, change));
        UserProfile profile = await(viewModel.getUserProfile(token, id)).payload;
        assertEquals("Ann B", profile.getUserProfileDisplayName());
        assertFalse(profile.isIsPremium());
    }

    @Test
    public void anUnverifiableSubscriptionGrantsNothing() {
        register("ann", "ann@mail.example");
        LoginResponse login = logIn("ann", "long-secret");
        String token = "Bearer " + login.getToken();
        GoogleSubscription subscription = new GoogleSubscription();
        subscription.setPurchaseToken("made-up");
        subscription.setSubscriptionId("tcac_premium_monthly");
        ContentViewModel viewModel = new ContentViewModel(RuntimeEnvironment.getApplication());
        // A made-up purchase token gives a null payload and leaves the profile non-premium.
        assertNull(await(viewModel.submitSubscription(token, subscription)).payload);
        String id = String.valueOf(login.getUserProfile().getId());
        assertFalse(await(viewModel.getUserProfile(token, id)).payload.isIsPremium());
    }

    @Test
    public void aServerThatDoesNotAnswerIs408() {
        // With the server stopped before any call, the request fails, and the callback reports
        // that as response code 408.
        local.server.stop();
        assertEquals(408, register("ann", "ann@mail.example").responseCode);
    }
}
