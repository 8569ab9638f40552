/*
 * Declares the server endpoints as a Retrofit interface: Retrofit generates the implementation,
 * and each method returns a Call that sends nothing until it is executed or enqueued. Annotations
 * fix the HTTP method, the relative path and where each argument goes: @Path fills a path segment,
 * @Query appends to the URL, @Field and @Body form the request body, and @Header sets
 * Authorization. Methods without a token argument add no Authorization header from this interface.
 * The Call types match the Callback classes in app.api, such as Comment, Reply and UserProfile.
 */
package app.core.data.service;

import com.selverel.app.models.Analytics;
import com.selverel.app.models.AnonymousUserToken;
import com.selverel.app.models.Comment;
import com.selverel.app.models.CommentResponse;
import com.selverel.app.models.GoogleSubscription;
import com.selverel.app.models.LoginResponse;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.Reply;
import com.selverel.app.models.SettingsInteger;
import com.selverel.app.models.URLClass;
import com.selverel.app.models.User;
import com.selverel.app.models.UserProfile;
import com.selverel.app.models.Video;
import com.selverel.app.models.VideoThumb;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's server API, relative to the base URL. Every token argument is the stored
 * "Bearer ..." string, sent as the Authorization header.
 */
public interface ApiService {

    /**
     * key fills a path segment; Retrofit URL-encodes path values by default, so a slash in key is
     * escaped rather than starting a new segment.
     */
    @GET("settings/{key}/")
    Call<SettingsInteger> getAppInfo(@Path("key") String key);

    /** Mints an anonymous token. */
    @POST("auth/anonymous/")
    Call<AnonymousUserToken> getUserInfo();

    /** Free videos, newest first; page is 1-based. */
    @GET("videos/")
    Call<List<VideoThumb>> getContent(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * Sent without a token; the three fields go as an application/x-www-form-urlencoded body, and
     * Retrofit leaves a null field argument out of the form.
     */
    @FormUrlEncoded
    @POST("auth/google/")
    Call<LoginResponse> loginWithGoogle(@Field("display_name") String displayName, @Field("email") String email, @Field("photo_url") String photoUrl);

    /**
     * Same form encoding as the Google login, with facebook_id in place of a photo URL.
     */
    @FormUrlEncoded
    @POST("auth/facebook/")
    Call<LoginResponse> loginWithFacebook(@Field("facebook_id") String facebookId, @Field("display_name") String displayName, @Field("email") String email);

    /** usernameOrEmail is either the username or the e-mail address. */
    @FormUrlEncoded
    @POST("auth/login/")
    Call<LoginResponse> loginWithEmail(@Field("username") String usernameOrEmail, @Field("password") String password);

    /** The premium episodes, newest first. */
    @GET("videos/premium/")
    Call<List<VideoThumb>> getUserSubscription(@Header("Authorization") String token);

    /**
     * Looks a video up by the value in the youtube path segment, not by the id that getVideo
     * takes.
     */
    @GET("videos/youtube/{youtubeId}/")
    Call<Video> getVideoByYoutubeId(@Header("Authorization") String token, @Path("youtubeId") String youtubeId);

    /**
     * No Authorization header, and Call<Void> discards any response body, so only the status is
     * available.
     */
    @POST("promoted/{id}/clicks/")
    Call<Void> registerPromotedClick(@Path("id") String promotedId);

    /**
     * Fetched without a token.
     */
    @GET("promoted/")
    Call<List<PromotedContent>> getPromotedContent();

    /** The parts carry their own names (UserProfile_DisplayName, UserProfile_User, UserProfile_DpImage). */
    @Multipart
    @PATCH("profiles/{id}/picture/")
    Call<UserProfile> uploadUserProfile(@Header("Authorization") String token, @Part MultipartBody.Part displayName,
                                      @Part("UserProfile_ShowDp") boolean showDp, @Path("id") String profileId,
                                      @Part MultipartBody.Part user, @Part MultipartBody.Part image);

    /**
     * Answers with a bare list and takes no paging parameters, unlike getComments.
     */
    @GET("comments/{id}/replies/")
    Call<List<Reply>> getReplies(@Header("Authorization") String token, @Path("id") String commentId);

    /**
     * The whole UserProfile is serialized as the body by the configured converter and sent as a
     * PATCH.
     */
    @PATCH("profiles/{id}/")
    Call<UserProfile> updateUserProfile(@Header("Authorization") String token, @Path("id") String profileId, @Body UserProfile profile);

    @GET("profiles/{id}/")
    Call<UserProfile> getUserProfile(@Header("Authorization") String token, @Path("id") String profileId);

    /**
     * The purchase details travel as a converted body, and the answer is parsed as a UserProfile.
     */
    @POST("subscriptions/google/")
    Call<UserProfile> submitSubscription(@Header("Authorization") String token, @Body GoogleSubscription subscription);

    /**
     * Both notification toggles take only the email as a form field and send no Authorization
     * header.
     */
    @FormUrlEncoded
    @PUT("notification-settings/weekly/")
    Call<UserProfile> updateNotifyWeekly(@Field("email") String email);

    @FormUrlEncoded
    @PUT("notification-settings/new-content/")
    Call<UserProfile> updateNotifyNew(@Field("email") String email);

    /**
     * POST with no body; the answer is parsed as Analytics.
     */
    @POST("videos/{id}/views/")
    Call<Analytics> registerView(@Header("Authorization") String token, @Path("id") String videoId);

    /** Cancels the server-billed subscription at the end of its period. */
    @POST("subscriptions/current/cancel/")
    Call<UserProfile> getSubscription(@Header("Authorization") String token);

    /**
     * The new comment is the converted body, and the server's answer comes back as a Comment.
     */
    @POST("comments/")
    Call<Comment> postComment(@Header("Authorization") String token, @Body Comment comment);

    /** Videos whose title or description holds query, oldest first. */
    @GET("videos/search/")
    Call<List<VideoThumb>> search(@Header("Authorization") String token, @Query("q") String query);

    /**
     * Same shape as postComment, with a Reply body and answer.
     */
    @POST("replies/")
    Call<Reply> postReply(@Header("Authorization") String token, @Body Reply reply);

    /**
     * No token is sent, and the answer type is User rather than the LoginResponse of the login
     * calls.
     */
    @FormUrlEncoded
    @POST("auth/register/")
    Call<User> register(@Field("username") String username, @Field("email") String email, @Field("password") String password);

    /**
     * The URL puts videoId before userId, but the parameters take userId first; Retrofit matches
     * by name, so callers must follow the signature order, not the URL order.
     */
    @PUT("videos/{videoId}/likes/{userId}/")
    Call<Analytics> likeVideo(@Path("userId") String userId, @Path("videoId") String videoId);

    /**
     * The DELETE counterpart of likeVideo on the same path, with the same argument order.
     */
    @DELETE("videos/{videoId}/likes/{userId}/")
    Call<Analytics> unlikeVideo(@Path("userId") String userId, @Path("videoId") String videoId);

    @GET("videos/{id}/")
    Call<Video> getVideo(@Header("Authorization") String token, @Path("id") String videoId);

    /** The streams by quality; 403 for a premium video and a user who is not premium. */
    @GET("videos/{id}/streams/")
    Call<URLClass> getVideoUrls(@Header("Authorization") String token, @Path("id") String videoId);

    /**
     * Answers with a plain list for the given video id.
     */
    @GET("videos/{id}/related/")
    Call<List<VideoThumb>> getRelatedVideos(@Header("Authorization") String token, @Path("id") String videoId);

    /** Newest first; page is 1-based, and the answer's next is null on the last page. */
    @GET("videos/{id}/comments/")
    Call<CommentResponse> getComments(@Header("Authorization") String token, @Path("id") String videoId, @Query("page") long page, @Query("size") int size);

    /** Only the author may edit or delete; the body carries Comment_Text. */
    @PATCH("comments/{id}/")
    Call<Comment> editComment(@Header("Authorization") String token, @Path("id") String commentId, @Body Comment comment);

    /**
     * A DELETE here still answers with a Comment body.
     */
    @DELETE("comments/{id}/")
    Call<Comment> deleteComment(@Header("Authorization") String token, @Path("id") String commentId);

    /**
     * Like and unlike share this path and differ only by HTTP method.
     */
    @PUT("comments/{id}/likes/")
    Call<Comment> likeComment(@Header("Authorization") String token, @Path("id") String commentId);

    @DELETE("comments/{id}/likes/")
    Call<Comment> unlikeComment(@Header("Authorization") String token, @Path("id") String commentId);

    /**
     * POST with no body; the answer is parsed as a Comment.
     */
    @POST("comments/{id}/reports/")
    Call<Comment> reportComment(@Header("Authorization") String token, @Path("id") String commentId);

    /** Only the author may edit or delete; the body carries Reply_Text. */
    @PATCH("replies/{id}/")
    Call<Reply> editReply(@Header("Authorization") String token, @Path("id") String replyId, @Body Reply reply);

    /**
     * A DELETE here still answers with a Reply body.
     */
    @DELETE("replies/{id}/")
    Call<Reply> deleteReply(@Header("Authorization") String token, @Path("id") String replyId);

    /**
     * Like and unlike share this path and differ only by HTTP method.
     */
    @PUT("replies/{id}/likes/")
    Call<Reply> likeReply(@Header("Authorization") String token, @Path("id") String replyId);

    @DELETE("replies/{id}/likes/")
    Call<Reply> unlikeReply(@Header("Authorization") String token, @Path("id") String replyId);

    /**
     * POST with no body; the answer is parsed as a Reply.
     */
    @POST("replies/{id}/reports/")
    Call<Reply> reportReply(@Header("Authorization") String token, @Path("id") String replyId);

    /** The blocked user's comments and replies are hidden from the blocker from then on. */
    @PUT("profiles/{id}/blocked-users/{userId}/")
    Call<UserProfile> blockUser(@Header("Authorization") String token, @Path("id") String profileId, @Path("userId") String userId);
}
