/*
 * Stateless static helpers that the screens call directly. They open a link in another app, close
 * the soft keyboard, and turn counts, second counts and server timestamps into display text. They
 * also pick a stream from a video's link list, take a thumbnail, load a rewarded ad through a
 * callback, and read the stored quality choice. None of them keeps state between calls. The only
 * stored value they read is the video_quality preference held by PremiumManager.
 */
package com.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selverel.app.R;
import com.selverel.app.models.Link;
import com.selverel.app.models.URLClass;
import com.selverel.app.models.VideoThumb;
import com.selverel.app.models.VideoThumbnail;
import com.selverel.app.session.PremiumManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Consumer;

/**
 * The app's shared helpers: links, the keyboard, how counts, durations and dates read, and the
 * chosen video quality.
 */
public final class ApiClientHolder {
    private ApiClientHolder() {
    }

    public static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK; an activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ApiClientHolder", "No app opens " + url);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, since
        // hideSoftInputFromWindow needs a token from this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 1234567 reads "1,234,567". */
    public static String formatCount(int count) {
        return String.format(Locale.getDefault(), "%,d", count);
    }

    /** 95 seconds read "01:35", 3725 read "1:02:05". */
    public static String formatDuration(long seconds) {
        // Worked example: 3725 gives 1 hour; 3725 % 3600 = 125 gives 2 minutes; 3725 % 60 = 5
        // seconds. The hour field appears only when hours > 0, and Locale.US keeps the digits
        // ASCII.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /** A server date ("2024-05-01T10:00:00Z", UTC) in milliseconds, or 0 when it can't be read. */
    public static long parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // The quoted Z in the pattern is matched as a literal letter and sets no zone, so UTC is
        // set explicitly; otherwise the device's zone would shift the result.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** The stream of the given quality ("720p", "360p"), or the first one when there is none of it. */
    public static Link getVideoForQuality(URLClass urls, String quality) {
        // quality.equals puts the argument on the left, so a link whose quality is null simply
        // doesn't match.
        for (Link link : urls.getLinks()) {
            if (quality.equals(link.getQuality())) {
                return link;
            }
        }
        return urls.getLinks().get(0);
    }

    /** The video's first thumbnail, or an empty Uri when it has none. */
    public static Uri thumbnailUri(VideoThumb thumb, Context context) {
        List<VideoThumbnail> thumbnails = thumb.getThumbnails();
        return thumbnails == null || thumbnails.isEmpty() ? Uri.EMPTY : Uri.parse(thumbnails.get(0).getUrl());
    }

    /** Loads a rewarded ad for the app's ad unit; onLoaded gets it, or null when none loads. */
    public static void loadRewardedAd(Context context, Consumer<g.d.b.d.a.e0.b> onLoaded) {
        g.d.b.d.a.f_2 adRequest = new g.d.b.d.a.f_2(new g.d.b.d.a.f_2.a());
        g.d.b.d.a.e0.b.a(context, context.getString(R.string.admob_rewarded_ad_id), adRequest, new g.d.b.d.a.e0.c_2() {
            // Both overrides forward to onLoaded, one with null and one with the ad cast to b, so
            // the consumer must handle a null argument.
            @Override
            public void a(g.d.b.d.a.l_2 loadAdError) {
                onLoaded.accept(null);
            }

            @Override
            public void b(Object ad) {
                onLoaded.accept((g.d.b.d.a.e0.b) ad);
            }
        });
    }

    /** The quality the user picked last: 1 is HD (720p), 0 SD (360p); HD until one is picked. */
    public static int getQualityPreference(Context context) {
        return PremiumManager.getInstance(context).preferences.getInt("video_quality", 1);
    }
}
