/*
 * Opens a screen whose icon loads off the main thread. It then checks that the icon's drawable is
 * the one the component's image loader keeps in its memory cache. Finally it checks that rendering
 * again reuses that drawable without adding a cache entry.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import app.generated.icon.IconDrawables;
import build.wallet.statemachine.core.Icon;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    @Config(qualifiers = "night")
    public void aScreensIconIsLoadedInTheBackgroundAndCachedUnderItsKey() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets the splash give way to the home, so the Settings button exists.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Launcher.perform(activity, "press:Settings");
        Launcher.perform(activity, "press:Camera: not allowed");
        // The root's second child holds the screen's icon.
        ImageView icon = (ImageView) activity.root.getChildAt(1);
        assertEquals("LargeIconWarningFilled", icon.getContentDescription());

        // Waits at most 200 rounds of 10 ms for the background load, idling the main looper so the
        // result reaches the view.
        for (int i = 0; i < 200 && icon.getDrawable() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // The cache key is the icon's resource URI, a dash and the night bits of the UI mode.
        // Under the night qualifier these equal UI_MODE_NIGHT_YES, 32, so the key ends in -32.
        String key = "android.resource://app.android/" + IconDrawables.drawable(Icon.LargeIconWarningFilled) + "-" + Configuration.UI_MODE_NIGHT_YES;
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        assertSame(activity.component.imageLoader.memoryCache.get(key), icon.getDrawable());
        // Shown again, the icon comes from the cache at once.
        int cached = activity.component.imageLoader.memoryCache.size();
        activity.render();
        assertSame(icon.getDrawable(), ((ImageView) activity.root.getChildAt(1)).getDrawable());
        // An unchanged size shows the second render added no entry.
        assertEquals(cached, activity.component.imageLoader.memoryCache.size());
    }
}
