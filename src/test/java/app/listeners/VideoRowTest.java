/*
 * A Robolectric test that binds one VideoThumb through HorizontalVideoAdapter's create and bind
 * steps and then reads the row's views.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ThumbClickListener;

import com.selverel.app.models.Analytics;
import com.selverel.app.models.VideoThumb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a video row reads: unescaped title, hours in long durations, grouped counts. */
@RunWith(RobolectricTestRunner.class)
public class VideoRowTest {
    /**
     * Host is both the Context and the ThumbClickListener that the adapter's constructor takes;
     * its handlers stay empty because no click happens here.
     */
    static class Host extends ContextWrapper implements ThumbClickListener {
        Host() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onVideoSelected(VideoThumb thumb) {
        }

        @Override
        public void onVideoLongPressed(VideoThumb thumb) {
        }
    }

    @Test
    public void aLongPopularVideoReadsWithHoursAndThousands() {
        VideoThumb thumb = new VideoThumb();
        // The title holds a literal backslash-u escape, which the row must show as the real
        // character; 3725 seconds reads 1:02:05 because it passes an hour.
        thumb.setVideoTitle("Caf\\u00e9 live");
        thumb.setVideoDuration(3725);
        Analytics analytics = new Analytics();
        analytics.setVideoAnalyticsViewsToBeDisplayed(1234567);
        thumb.setAnalytics(analytics);
        thumb.setCommentCount(1200);
        HorizontalVideoAdapter adapter = new HorizontalVideoAdapter(new Host());
        adapter.videos.add(thumb);
        RecyclerView list = new RecyclerView(adapter.context);
        // Attaching the adapter to a RecyclerView gives onCreateViewHolder a real parent to
        // inflate into.
        list.setAdapter(adapter);

        HorizontalVideoAdapter.HorizontalVideoHolder row =
                (HorizontalVideoAdapter.HorizontalVideoHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Caf\u00e9 live", row.titleText.getText().toString());
        assertEquals("1:02:05", row.durationText.getText().toString());
        assertEquals("1,234,567 views - 1,200 comments", row.viewsText.getText().toString());
        assertEquals(View.GONE, row.premiumIcon.getVisibility());
    }
}
