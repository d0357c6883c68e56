package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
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
    public void startShowsTheSplashWhoseWordmarkAppearsAfterItsDelay() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(((App) RuntimeEnvironment.getApplication()).component(), activity.component);
        assertEquals(0, activity.root.getChildCount());

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        // The state set by the delayed effect survives the recomposition that it asks for.
        assertEquals(1, activity.root.getChildCount());
        ImageView wordmark = (ImageView) activity.root.getChildAt(0);
        assertEquals("wordmark", wordmark.getContentDescription());
        activity.render();
        assertTrue(activity.root.getChildAt(0) instanceof ImageView);
    }
}
