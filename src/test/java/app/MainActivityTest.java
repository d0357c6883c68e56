/*
 * Follows the splash through its first second, reading the screen through Launcher.screen. The
 * root starts empty, shows the wordmark image at 500 ms and shows the home's buttons at 1000 ms.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.ImageView;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theSplashShowsItsWordmarkThenGivesWayToTheHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity uses the screens object of the App's component itself, not a new one.
        assertSame(((App) RuntimeEnvironment.getApplication()).component().screens, activity.screens);
        assertEquals(0, activity.root.getChildCount());

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ImageView wordmark = (ImageView) activity.root.getChildAt(0);
        assertEquals("wordmark", wordmark.getContentDescription());
        assertNotNull(wordmark.getDrawable());

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The current tab is marked by "(selected)" in its button text.
        assertEquals(Arrays.asList("[button] See all", "[button] Send", "[button] Receive", "[button] Buy",
                "[button] Home (selected)", "[button] Settings"), Launcher.screen(activity));
    }
}
