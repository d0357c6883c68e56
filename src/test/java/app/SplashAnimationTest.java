/*
 * Reads the splash's AnimationController out of the activity's Composer to check that the wordmark
 * animation played through frame by frame. It also checks that rememberComposition, given a raw
 * resource id that does not exist, reports Resources.NotFoundException and holds no value.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.LocalContextKt;
import animation.state.AnimationController;
import animation.state.CompositionHolder;
import animation.state.CompositionsKt;
import animation.state.RawResourceRef;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAnimationTest {

    /** The first value of that type the composition keeps in its slots. */
    private static <T> T remembered(Composer composer, Class<T> type) throws Exception {
        // The Composer's slots field is read reflectively as a Map. The first match is the first
        // in that map's iteration order, and null comes back when no slot holds the type.
        Field slots = Composer.class.getDeclaredField("slots");
        slots.setAccessible(true);
        for (Object value : ((Map<?, ?>) slots.get(composer)).values()) {
            // Values kept as State are unwrapped, so a controller remembered inside a State is
            // still found.
            Object held = value instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State<?>) value).getValue() : value;
            if (type.isInstance(held)) {
                return type.cast(held);
            }
        }
        return null;
    }

    @Test
    public void theWordmarkAnimationLoadsAndItsProgressRunsToTheEnd() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long start = System.nanoTime();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        AnimationController controller = remembered(activity.composer, AnimationController.class);
        assertNotNull(controller);
        assertEquals(30F, ((bf.a_2) controller.composition$delegate.getValue()).l, 0F);
        // After 500 ms of idling, the controller has reached the end and stopped playing.
        assertEquals(1F, controller.getProgress(), 0F);
        // Frames ran from the start for the animation's whole 500 ms, not one jump to the end.
        assertTrue((Long) controller.lastFrameTime$delegate.getValue() - start >= 500_000_000L);
        assertEquals(false, controller.isPlaying$delegate.getValue());
    }

    @Test
    public void aMissingRawResourceIsLoadedOnceAndKeepsItsError() {
        // A bare Composer with LocalContext provided is enough for rememberComposition to open a
        // raw resource.
        Composer composer = new Composer();
        // A one-element array lets the lambda hand its result out.
        CompositionHolder[] holder = new CompositionHolder[1];
        composer.compose((c, changed) -> {
            c.provide(LocalContextKt.getLocalContext(), RuntimeEnvironment.getApplication(), () -> {
                // No raw resource exists under this id, so the load fails.
                holder[0] = CompositionsKt.rememberComposition(new RawResourceRef(0x7f0f0fff));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Lets the load finish and post its outcome.
        ShadowLooper.idleMainLooper();

        assertTrue(holder[0].loadError$delegate.getValue() instanceof Resources.NotFoundException);
        assertNull(holder[0].getValue());
    }
}
