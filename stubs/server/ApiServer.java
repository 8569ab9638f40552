// Local stand-in for the app's server: the endpoints of app.core.data.service.ApiService and those
// VideoActivity calls, on the JDK's HTTP server with Gson, in memory, seeded from seed.json beside it.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.text.StringEscapeUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Answers under {@link #url()} (".../api/"). Identity comes from "Authorization: Bearer &lt;token&gt;"
 * (a user's or an anonymous token); the video-like calls name the user in the path, as the app
 * sends no token there. Dates are ISO-8601 UTC ("2024-05-01T20:00:00Z").
 */
public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String MEDIA = "https://media.example";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MAX_PICTURE = 5 << 20;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> settings;
    private final List<VideoRow> videos;
    private final List<Promo> promoted;
    private final Map<Long, Account> accounts = new TreeMap<>();
    /** token → account id; 0 for an anonymous token */
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Post> comments = new TreeMap<>();
    private final Map<Long, Post> replies = new TreeMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long lastAccountId;
    private long lastPostId;
    private HttpServer http;

    public ApiServer() {
        try (Reader in = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            Seed seed = GSON.fromJson(in, Seed.class);
            settings = seed.settings;
            videos = seed.videos;
            promoted = seed.promoted;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds the loopback address on a free port; started again after stop, it keeps its port. */
    public ApiServer start() throws IOException {
        int port = http == null ? 0 : http.getAddress().getPort();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: gives the user a server-billed subscription for 30 days. */
    public synchronized void markPremium(String username) {
        Account account = byUsername(username);
        if (account == null) {
            throw new IllegalArgumentException("no user " + username);
        }
        account.premiumUntil = Instant.now().plus(Duration.ofDays(30)).truncatedTo(ChronoUnit.SECONDS);
        account.subscriptionType = "1";
        account.shouldBeCharged = true;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Answer answer = route(new Req(exchange));
            status = answer.status;
            body = answer.body;
        } catch (HttpError e) {
            status = e.status;
            body = obj("detail", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = obj("detail", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer route(Req r) {
        if (r.is("GET", "settings/*")) {
            Long value = settings.get(r.arg(0));
            if (value == null) {
                throw new HttpError(404, "no such setting");
            }
            return ok(obj("value", value));
        }
        if (r.is("POST", "auth/anonymous")) {
            return ok(obj("token", mint(0L)));
        }
        if (r.is("POST", "auth/register")) {
            return register(r.form());
        }
        if (r.is("POST", "auth/login")) {
            Map<String, String> form = r.form();
            String name = form.getOrDefault("username", "");
            Account account = byUsername(name) != null ? byUsername(name) : byEmail(name);
            if (account == null || account.hash == null || !matches(form.getOrDefault("password", ""), account.hash)) {
                throw new HttpError(401, "wrong username, e-mail or password");
            }
            return ok(login(account));
        }
        if (r.is("POST", "auth/google")) {
            // The app sends no Google ID token, so the e-mail it reports is taken as it comes.
            Map<String, String> form = r.form();
            String email = form.getOrDefault("email", "");
            if (!EMAIL.matcher(email).matches()) {
                throw new HttpError(400, "e-mail required");
            }
            Account account = byEmail(email) != null ? byEmail(email) : newAccount(null, email);
            account.displayName = nonBlank(form.get("display_name"), account.displayName);
            account.dpUrl = nonBlank(form.get("photo_url"), account.dpUrl);
            return ok(login(account));
        }
        if (r.is("POST", "auth/facebook")) {
            // Likewise the Facebook user id is taken as it comes.
            Map<String, String> form = r.form();
            String facebookId = form.getOrDefault("facebook_id", "");
            if (facebookId.isEmpty()) {
                throw new HttpError(400, "facebook_id required");
            }
            Account account = accounts.values().stream().filter(a -> facebookId.equals(a.facebookId)).findFirst().orElse(null);
            if (account == null) {
                String email = form.getOrDefault("email", "");
                account = newAccount(null, EMAIL.matcher(email).matches() && byEmail(email) == null ? email : null);
                account.facebookId = facebookId;
            }
            account.displayName = nonBlank(form.get("display_name"), account.displayName);
            return ok(login(account));
        }
        if (r.is("GET", "videos")) {
            viewer(r);
            return ok(page(newest(videos.stream().filter(v -> !v.premium)), r, 20).stream().map(this::thumb).toList());
        }
        if (r.is("GET", "videos/premium")) {
            viewer(r);
            return ok(newest(videos.stream().filter(v -> v.premium)).stream().map(this::thumb).toList());
        }
        if (r.is("GET", "videos/search")) {
            viewer(r);
            String query = r.query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
            if (query.isEmpty()) {
                throw new HttpError(400, "q required");
            }
            // Oldest first: the app shows the list reversed.
            return ok(videos.stream()
                    .filter(v -> (StringEscapeUtils.unescapeJava(v.title) + "\n" + v.description).toLowerCase(Locale.ROOT).contains(query))
                    .sorted(Comparator.comparing(v -> v.published)).map(this::thumb).toList());
        }
        if (r.is("GET", "videos/youtube/*")) {
            Account viewer = viewer(r);
            return ok(video(videos.stream().filter(v -> v.youtubeId.equals(r.arg(0))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no such video")), viewer));
        }
        if (r.is("GET", "videos/*")) {
            Account viewer = viewer(r);
            return ok(video(video(r.arg(0)), viewer));
        }
        if (r.is("GET", "videos/*/streams")) {
            Account viewer = viewer(r);
            VideoRow v = video(r.arg(0));
            if (v.premium && !premium(viewer)) {
                throw new HttpError(403, "premium video");
            }
            return ok(obj("links", Stream.of("720p", "360p")
                    .map(q -> obj("quality", q, "url", MEDIA + "/videos/" + v.id + "/" + q + ".mp4")).toList()));
        }
        if (r.is("GET", "videos/*/related")) {
            Account viewer = viewer(r);
            VideoRow v = video(r.arg(0));
            return ok(newest(videos.stream().filter(o -> o != v && (!o.premium || premium(viewer))))
                    .stream().limit(10).map(this::thumb).toList());
        }
        if (r.is("POST", "videos/*/views")) {
            viewer(r);
            VideoRow v = video(r.arg(0));
            v.views++;
            return new Answer(201, analytics(v));
        }
        if (r.is("GET", "videos/*/comments")) {
            Account viewer = viewer(r);
            VideoRow v = video(r.arg(0));
            List<Post> all = comments.values().stream().filter(c -> c.parent == v.id && visible(c, viewer))
                    .sorted(Comparator.comparingLong((Post c) -> c.id).reversed()).toList();
            List<Post> page = page(all, r, 10);
            int number = intParam(r, "page", 1);
            return ok(obj("count", all.size(),
                    "next", (long) number * intParam(r, "size", 10) < all.size() ? String.valueOf(number + 1) : null,
                    "previous", number > 1 ? String.valueOf(number - 1) : null,
                    "results", page.stream().map(c -> comment(c, viewer)).toList()));
        }
        if (r.is("PUT", "videos/*/likes/*") || r.is("DELETE", "videos/*/likes/*")) {
            VideoRow v = video(r.arg(0));
            Account account = account(r.arg(1));
            if (r.method.equals("PUT")) {
                v.likes.add(account.id);
            } else {
                v.likes.remove(account.id);
            }
            return ok(analytics(v));
        }
        if (r.is("GET", "promoted")) {
            Instant now = Instant.now();
            return ok(promoted.stream()
                    .filter(p -> p.active && !Instant.parse(p.start).isAfter(now) && !Instant.parse(p.end).isBefore(now))
                    .sorted(Comparator.comparing((Promo p) -> p.created).reversed())
                    .map(p -> obj("id", p.id, "advertisement_image", p.image, "Advertisement_ClickUrl", p.clickUrl,
                            "IsActive", p.active, "start_date", p.start, "end_date", p.end, "CreateDate", p.created,
                            "UpdateDate", p.created, "show_to_premium", p.showToPremium)).toList());
        }
        if (r.is("POST", "promoted/*/clicks")) {
            Promo promo = promoted.stream().filter(p -> String.valueOf(p.id).equals(r.arg(0))).findFirst()
                    .orElseThrow(() -> new HttpError(404, "no such promotion"));
            promo.clicks++;
            return new Answer(201, obj("id", promo.id, "clicks", promo.clicks));
        }
        if (r.is("GET", "profiles/*")) {
            return ok(profile(own(r)));
        }
        if (r.is("PATCH", "profiles/*")) {
            // Only what a user may change of a profile; premium and billing stay the server's.
            Account account = own(r);
            JsonObject json = r.json();
            account.displayName = nonBlank(str(json, "UserProfile_DisplayName"), account.displayName);
            account.dpUrl = nonBlank(str(json, "UserProfile_DpUrl"), account.dpUrl);
            if (json.has("UserProfile_ShowDp")) {
                account.showDp = json.get("UserProfile_ShowDp").getAsBoolean();
            }
            account.updated = now();
            return ok(profile(account));
        }
        if (r.is("PATCH", "profiles/*/picture")) {
            Account account = own(r);
            Map<String, byte[]> parts = r.multipart();
            byte[] image = parts.get("UserProfile_DpImage");
            if (image == null || image.length < 3 || image.length > MAX_PICTURE
                    || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8 || (image[2] & 0xff) != 0xff) {
                throw new HttpError(400, "a JPEG picture of at most 5 MB is required");
            }
            String path = "/static/Uploads/profiles/" + account.id + "-" + uploads.size() + ".jpg";
            uploads.put(path, image);
            account.dpImage = path;
            byte[] name = parts.get("UserProfile_DisplayName");
            account.displayName = nonBlank(name == null ? null : new String(name, StandardCharsets.UTF_8), account.displayName);
            account.showDp = Boolean.parseBoolean(new String(parts.getOrDefault("UserProfile_ShowDp", new byte[0]), StandardCharsets.UTF_8));
            account.updated = now();
            return ok(profile(account));
        }
        if (r.is("PUT", "profiles/*/blocked-users/*")) {
            Account account = own(r);
            Account blocked = account(r.arg(1));
            if (blocked == account) {
                throw new HttpError(400, "cannot block yourself");
            }
            account.blocked.add(blocked.id);
            return ok(profile(account));
        }
        if (r.is("PUT", "notification-settings/*")) {
            // The app sends only the e-mail address here.
            if (!r.arg(0).equals("weekly") && !r.arg(0).equals("new-content")) {
                throw new HttpError(404, "no such setting");
            }
            Account account = byEmail(r.form().getOrDefault("email", ""));
            if (account == null) {
                throw new HttpError(404, "no such user");
            }
            account.notifyOn = "1";
            account.frequency = r.arg(0);
            return ok(profile(account));
        }
        if (r.is("POST", "subscriptions/google")) {
            user(r);
            if (str(r.json(), "purchase_token") == null) {
                throw new HttpError(400, "purchase_token required");
            }
            // This server has no way to check a purchase with Google, so none grants anything.
            throw new HttpError(402, "purchase could not be verified");
        }
        if (r.is("POST", "subscriptions/current/cancel")) {
            Account account = user(r);
            if (!"1".equals(account.subscriptionType) || !premium(account)) {
                throw new HttpError(404, "no server-billed subscription");
            }
            account.shouldBeCharged = false;
            return ok(profile(account));
        }
        if (r.is("GET", "comments/*/replies")) {
            Account viewer = viewer(r);
            Post comment = post(comments, r.arg(0));
            return ok(replies.values().stream().filter(p -> p.parent == comment.id && visible(p, viewer))
                    .map(p -> reply(p, viewer)).toList());
        }
        if (r.is("POST", "comments") || r.is("POST", "replies")) {
            Account account = user(r);
            boolean isComment = r.seg[0].equals("comments");
            JsonObject json = r.json();
            String parentKey = isComment ? "FK_Comment_Video" : "FK_Reply_Comment";
            String parent = json.has(parentKey) ? json.get(parentKey).getAsString() : "";
            long parentId = isComment ? video(parent).id : post(comments, parent).id;
            Post post = new Post(++lastPostId, parentId, account.id, text(json, isComment));
            (isComment ? comments : replies).put(post.id, post);
            return new Answer(201, isComment ? comment(post, account) : reply(post, account));
        }
        if (r.is("*", "comments/*") || r.is("*", "comments/*/*") || r.is("*", "replies/*") || r.is("*", "replies/*/*")) {
            return postAction(r, r.seg[0].equals("comments"));
        }
        throw new HttpError(404, "no such endpoint");
    }

    /** Edit, delete, like, unlike or report a comment or reply. */
    private Answer postAction(Req r, boolean isComment) {
        Account account = user(r);
        Post post = post(isComment ? comments : replies, r.arg(0));
        String action = r.method + " " + (r.seg.length == 3 ? r.seg[2] : "");
        int status = 200;
        switch (action) {
            case "PATCH ", "DELETE " -> {
                if (post.userId != account.id) {
                    throw new HttpError(403, "not yours");
                }
                if (r.method.equals("PATCH")) {
                    post.text = text(r.json(), isComment);
                } else {
                    post.active = false;
                }
                post.updated = now();
            }
            case "PUT likes" -> post.likes.add(account.id);
            case "DELETE likes" -> post.likes.remove(account.id);
            case "POST reports" -> {
                post.reports.add(account.id);
                status = 201;
            }
            default -> throw new HttpError(404, "no such endpoint");
        }
        return new Answer(status, isComment ? comment(post, account) : reply(post, account));
    }

    private Answer register(Map<String, String> form) {
        String username = form.getOrDefault("username", "").trim();
        String email = form.getOrDefault("email", "").trim();
        String password = form.getOrDefault("password", "");
        if (username.isEmpty() || !EMAIL.matcher(email).matches() || password.length() < 8) {
            throw new HttpError(400, "username, a valid e-mail and a password of 8 or more characters are required");
        }
        if (byUsername(username) != null) {
            // The app reads 500 as "username already exists".
            throw new HttpError(500, "username already exists");
        }
        if (byEmail(email) != null) {
            throw new HttpError(400, "e-mail already registered");
        }
        Account account = newAccount(username, email);
        account.hash = hash(password, salt());
        return new Answer(201, obj("id", account.id, "username", username, "email", email));
    }

    // ---------------------------------------------------------------- lookups and rules

    private Account newAccount(String username, String email) {
        Account account = new Account();
        account.id = ++lastAccountId;
        account.username = username;
        account.email = email;
        account.displayName = username;
        accounts.put(account.id, account);
        return account;
    }

    private Account byUsername(String username) {
        return accounts.values().stream().filter(a -> a.username != null && a.username.equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    private Account byEmail(String email) {
        return accounts.values().stream().filter(a -> a.email != null && a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private Account account(String id) {
        Account account = accounts.get(id(id));
        if (account == null) {
            throw new HttpError(404, "no such user");
        }
        return account;
    }

    private VideoRow video(String id) {
        long videoId = id(id);
        return videos.stream().filter(v -> v.id == videoId).findFirst().orElseThrow(() -> new HttpError(404, "no such video"));
    }

    private Post post(Map<Long, Post> table, String id) {
        Post post = table.get(id(id));
        if (post == null || !post.active) {
            throw new HttpError(404, "no such comment or reply");
        }
        return post;
    }

    private static long id(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new HttpError(404, "bad id " + text);
        }
    }

    /** The requester; null for an anonymous token. No valid token is a 401. */
    private Account viewer(Req r) {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        Long id = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (id == null) {
            throw new HttpError(401, "a valid token is required");
        }
        return accounts.get(id);
    }

    private Account user(Req r) {
        Account account = viewer(r);
        if (account == null) {
            throw new HttpError(403, "log in first");
        }
        return account;
    }

    /** The requester, who must own the profile named first in the path. */
    private Account own(Req r) {
        Account account = user(r);
        if (account.id != id(r.arg(0))) {
            throw new HttpError(403, "not your profile");
        }
        return account;
    }

    private static boolean premium(Account account) {
        return account != null && account.premiumUntil != null && account.premiumUntil.isAfter(Instant.now());
    }

    private static boolean visible(Post post, Account viewer) {
        return post.active && (viewer == null || !viewer.blocked.contains(post.userId));
    }

    private static String text(JsonObject json, boolean isComment) {
        String text = str(json, isComment ? "Comment_Text" : "Reply_Text");
        if (text == null || text.isBlank()) {
            throw new HttpError(400, "text required");
        }
        return text;
    }

    private byte[] salt() {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return salt;
    }

    private String mint(long accountId) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, accountId);
        return token;
    }

    private static String hash(String password, byte[] salt) {
        try {
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return HexFormat.of().formatHex(salt) + ":" + HexFormat.of().formatHex(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean matches(String password, String stored) {
        byte[] salt = HexFormat.of().parseHex(stored.substring(0, stored.indexOf(':')));
        return MessageDigest.isEqual(hash(password, salt).getBytes(StandardCharsets.UTF_8), stored.getBytes(StandardCharsets.UTF_8));
    }

    private static List<VideoRow> newest(Stream<VideoRow> rows) {
        return rows.sorted(Comparator.comparing((VideoRow v) -> v.published).reversed()).toList();
    }

    /** The 1-based page named by the query's page and size. */
    private static <T> List<T> page(List<T> all, Req r, int defaultSize) {
        int page = intParam(r, "page", 1);
        int size = intParam(r, "size", defaultSize);
        if (page < 1 || size < 1) {
            throw new HttpError(400, "page and size start at 1");
        }
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static int intParam(Req r, String name, int fallback) {
        try {
            return r.query.containsKey(name) ? Integer.parseInt(r.query.get(name)) : fallback;
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " must be a number");
        }
    }

    // ---------------------------------------------------------------- JSON views

    private Map<String, Object> login(Account account) {
        return obj("token", mint(account.id), "id", account.id, "user_profile", profile(account));
    }

    private Map<String, Object> profile(Account a) {
        return obj("id", a.id, "UserProfile_User", a.id, "UserProfile_DisplayName", a.displayName,
                "UserProfile_DpImage", a.dpImage, "UserProfile_DpUrl", a.dpUrl, "UserProfile_ShowDp", a.showDp,
                "is_premium", premium(a), "premium_status_expires_on", a.premiumUntil == null ? null : a.premiumUntil.toString(),
                "should_be_charged", a.shouldBeCharged, "subscription_type", a.subscriptionType, "notify_on", a.notifyOn,
                "notification_frequency", a.frequency, "email", a.email, "has_shadow_ban", false,
                "blocked_users", a.blocked, "IsActive", true, "CreateDate", a.created, "UpdateDate", a.updated);
    }

    private Map<String, Object> author(long id) {
        Account a = accounts.get(id);
        return obj("id", a.id, "UserProfile_User", a.id, "UserProfile_DisplayName", a.displayName,
                "UserProfile_DpImage", a.dpImage, "UserProfile_ShowDp", a.showDp, "UserProfile_DpUrl", a.dpUrl);
    }

    private Map<String, Object> comment(Post c, Account viewer) {
        long replyCount = replies.values().stream().filter(p -> p.parent == c.id && p.active).count();
        return obj("id", c.id, "Comment_Text", c.text, "FK_Comment_Video", c.parent, "CreateDate", c.created,
                "UpdateDate", c.updated, "likes", c.likes.size(), "is_liked_by_current_user", viewer != null && c.likes.contains(viewer.id),
                "Replies", replyCount, "UserProfile", author(c.userId), "posted_by", c.userId);
    }

    private Map<String, Object> reply(Post p, Account viewer) {
        return obj("id", p.id, "Reply_Text", p.text, "FK_Reply_Comment", p.parent, "CreateDate", p.created,
                "UpdateDate", p.updated, "IsActive", p.active, "likes", p.likes.size(),
                "is_liked_by_current_user", viewer != null && p.likes.contains(viewer.id),
                "UserProfile", author(p.userId), "posted_by", p.userId);
    }

    private long commentReplyCount(VideoRow v) {
        Set<Long> ids = comments.values().stream().filter(c -> c.parent == v.id && c.active).map(c -> c.id).collect(Collectors.toSet());
        return ids.size() + replies.values().stream().filter(p -> p.active && ids.contains(p.parent)).count();
    }

    private Map<String, Object> analytics(VideoRow v) {
        return obj("id", v.id, "VideoAnalytics_ViewsToBeDisplayed", v.views, "VideoAnalytics_LikesCount", v.likes.size(),
                "VideoAnalytics_SharesCount", 0, "IsActive", true, "CreateDate", v.published, "UpdateDate", v.published,
                "FK_VideoAnalytic_Video", v.id, "comment_reply_count", commentReplyCount(v));
    }

    private Map<String, Object> thumb(VideoRow v) {
        return obj("id", v.id, "Video_Title", v.title, "Video_Duration", v.duration, "Video_YoutubeID", v.youtubeId,
                "Video_IsPremium", v.premium, "Analytics", analytics(v), "comment_reply_count", commentReplyCount(v),
                "thumbnails", List.of(obj("quality", "medium", "url", MEDIA + "/videos/" + v.id + "/thumb.jpg")));
    }

    private Map<String, Object> video(VideoRow v, Account viewer) {
        return obj("id", v.id, "Video_Title", v.title, "Video_Duration", v.duration, "Video_YoutubeID", v.youtubeId,
                "Video_IsPremium", v.premium, "Analytics", analytics(v), "comment_reply_count", commentReplyCount(v),
                "Video_Description", v.description, "is_liked_by_current_user", viewer != null && v.likes.contains(viewer.id),
                "Video_ThumbnailUrl", MEDIA + "/videos/" + v.id + "/thumb.jpg");
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String str(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String nonBlank(String value, String fallback) {
        return value == null || value.isBlank() ? fallback : value;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static Answer ok(Object body) {
        return new Answer(200, body);
    }

    // ---------------------------------------------------------------- request and rows

    private static final class Req {
        final HttpExchange exchange;
        final String method;
        final String[] seg;
        final Map<String, String> query;
        final byte[] body;
        final List<String> args = new ArrayList<>();

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            this.seg = Stream.of(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            this.query = decode(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        /** Matches method ("*" = any) and path pattern ("*" = one segment, kept for arg). */
        boolean is(String method, String pattern) {
            String[] want = pattern.split("/");
            if (!(method.equals("*") || method.equals(this.method)) || want.length != seg.length) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) {
                    found.add(URLDecoder.decode(seg[i], StandardCharsets.UTF_8));
                } else if (!want[i].equals(seg[i])) {
                    return false;
                }
            }
            args.clear();
            args.addAll(found);
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        Map<String, String> form() {
            return decode(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "a JSON object is required");
            }
        }

        /** Each form-data part's content by its name. */
        Map<String, byte[]> multipart() {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            int at = type.indexOf("boundary=");
            if (!type.startsWith("multipart/form-data") || at < 0) {
                throw new HttpError(400, "multipart/form-data required");
            }
            Map<String, byte[]> parts = new HashMap<>();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + type.substring(at + 9)))) {
                int headEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(headEnd < 0 ? "" : part.substring(0, headEnd));
                if (name.find() && part.endsWith("\r\n")) {
                    parts.put(name.group(1), part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return parts;
        }

        private static Map<String, String> decode(String encoded) {
            Map<String, String> map = new HashMap<>();
            if (encoded != null && !encoded.isEmpty()) {
                for (String pair : encoded.split("&")) {
                    int eq = pair.indexOf('=');
                    map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return map;
        }
    }

    private record Answer(int status, Object body) {
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Seed {
        Map<String, Long> settings;
        List<VideoRow> videos;
        List<Promo> promoted;
    }

    private static final class VideoRow {
        long id;
        String title;
        String description;
        String youtubeId;
        int duration;
        boolean premium;
        String published;
        final Set<Long> likes = new LinkedHashSet<>();
        int views;
    }

    private static final class Promo {
        long id;
        String image;
        String clickUrl;
        boolean active;
        String start;
        String end;
        boolean showToPremium;
        String created;
        int clicks;
    }

    private static final class Account {
        long id;
        String username;
        String email;
        String hash;
        String facebookId;
        String displayName;
        String dpImage;
        String dpUrl;
        boolean showDp;
        String notifyOn = "0";
        String frequency;
        String subscriptionType = "0";
        boolean shouldBeCharged;
        Instant premiumUntil;
        final Set<Long> blocked = new LinkedHashSet<>();
        final String created = now();
        String updated = created;
    }

    /** A comment (parent = video id) or a reply (parent = comment id). */
    private static final class Post {
        final long id;
        final long parent;
        final long userId;
        String text;
        boolean active = true;
        final String created = now();
        String updated = created;
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<Long> reports = new LinkedHashSet<>();

        Post(long id, long parent, long userId, String text) {
            this.id = id;
            this.parent = parent;
            this.userId = userId;
            this.text = text;
        }
    }
}
