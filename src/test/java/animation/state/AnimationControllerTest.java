/*
 * Drives AnimationController frame by frame through its static onFrame, which takes frame times in
 * nanoseconds, and checks progress, iteration and the keep-running flag it returns. In each test
 * the first onFrame call only sets the time base. Each later call moves progress by the share of
 * the one-second composition that has elapsed since the previous frame.
 */
package animation.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationControllerTest {
    /**
     * Nanoseconds per millisecond, the unit of onFrame's time argument.
     */
    private static final long MS = 1_000_000L;

    @Test
    public void framesAdvanceProgressWrapIterationsAndStopAtTheLast() {
        AnimationController controller = new AnimationController();
        // 60 frames at 60 fps: one second long.
        controller.composition$delegate.setValue(new bf.a_2(60F, 60F));

        // This first frame has no earlier time to measure from, so progress stays at 0. With 2 as
        // the second argument, the run ends after iteration 2, as the last assertions show.
        assertTrue(AnimationController.onFrame(controller, 2, 1_000 * MS));
        assertTrue(AnimationController.onFrame(controller, 2, 1_500 * MS));
        // 1_500 ms minus 1_000 ms is 500 ms, half of the one-second composition, so progress is
        // 0.5.
        assertEquals(0.5F, controller.getProgress(), 1e-4F);

        // 0.5 + 0.7 passes the end by 0.2: the second iteration starts 0.2 in.
        assertTrue(AnimationController.onFrame(controller, 2, 2_200 * MS));
        assertEquals(2, controller.getIteration());
        assertEquals(0.2F, controller.getProgress(), 1e-4F);

        // Passing the end of the last iteration pins progress at the end and stops.
        assertFalse(AnimationController.onFrame(controller, 2, 3_100 * MS));
        assertEquals(1F, controller.getProgress(), 1e-4F);
        assertEquals(2, controller.getIteration());
    }

    @Test
    public void reversedEvenIterationRunsBackward() {
        AnimationController controller = new AnimationController();
        controller.composition$delegate.setValue(new bf.a_2(60F, 60F));
        controller.isReversed$delegate.setValue(true);
        controller.setIteration(2);
        controller.setProgress(0.8F);

        // This call only sets the time base for the next one.
        AnimationController.onFrame(controller, 3, 0L);
        // Iteration 2 is even and the controller is reversed, so 300 ms (0.3 of the duration) is
        // taken off instead of added: 0.8 - 0.3 = 0.5.
        assertTrue(AnimationController.onFrame(controller, 3, 300 * MS));
        assertEquals(0.5F, controller.getProgress(), 1e-4F);
    }
}
