/*
 * A single test used as a runnable entry point. The LocalServer rule supplies the backend, and
 * Robolectric launches ListActivity on a fixed 360 by 900 dp screen with native graphics. Once the
 * lists have loaded, the whole window is rendered into a bitmap and written out as a PNG.
 */
package com.selverel.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -q test -Dtest=Start): runs the local server, points the app at it,
 * launches the launcher screen with the manifest's Application and draws it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h900dp")
public class Start {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void run() throws Exception {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // Waits for all three data sources (the promoted item, all episodes and premium episodes),
        // since the picture would otherwise show empty sections.
        LocalServer.idleUntil(() -> activity.promotedContent != null && !activity.allEpisodes.isEmpty()
                && !activity.premiumEpisodes.isEmpty());
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, which the qualifiers fix.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The rows' slide-in animations start at the first drawing; the second shows them ended.
        screen.draw(new Canvas(picture));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.draw(new Canvas(picture));
        // The quality value of 100 has no effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drew the launcher screen to target/start.png");
    }
}
