/*
 * Drives animation playback from per-frame timestamps, keeping the playing flag, iteration counts,
 * range, direction and progress in delegate fields read with getValue and written with setValue.
 * onFrame turns the time since the previous frame into a progress change, wraps into the next
 * iteration when progress passes an end, and returns false once the iteration limit is passed.
 * setProgress stores a raw value plus an optionally snapped copy, which getProgress and getValue
 * return. SetProgressCoroutine writes the same fields to jump to a point.
 */
package animation.state;

import b0.i_2;

import k1.d3_2;
import k1.n1_2;
import k1.o0_2;

import app.compose2.b2_2;

public final class AnimationController implements AnimationValue {
    public final k1.n1_2 isPlaying$delegate;
    public final k1.n1_2 iteration$delegate;
    public final k1.n1_2 iterations$delegate;
    public final k1.n1_2 isReversed$delegate;
    public final k1.n1_2 progressRange$delegate;
    public final k1.n1_2 speed$delegate;
    public final k1.n1_2 isSnapToFrames$delegate;
    public final k1.o0_2 direction$delegate;
    public final k1.n1_2 composition$delegate;
    public final k1.n1_2 progressRaw$delegate;
    public final k1.n1_2 progress$delegate;
    public final k1.n1_2 lastFrameTime$delegate;
    public final k1.o0_2 maxProgress$delegate;
    public final r0.b2_2 mutatorMutex;
    
    /**
     * Starts stopped at iteration 1 of 1, with speed 1, no range, no composition and progress 0.
     * lastFrameTime starts at Long.MIN_VALUE, which onFrame reads as no previous frame.
     */
    public AnimationController() {
        super();
        Boolean falseValue = Boolean.FALSE;
        isPlaying$delegate = i_2.s0(falseValue);
        Integer one = 1;
        iteration$delegate = i_2.s0(one);
        iterations$delegate = i_2.s0(one);
        isReversed$delegate = i_2.s0(falseValue);
        progressRange$delegate = i_2.s0(null);
        speed$delegate = i_2.s0(1.0F);
        isSnapToFrames$delegate = i_2.s0(falseValue);
        direction$delegate = i_2.W(new AnimationControllerLambda(this, 1));
        composition$delegate = i_2.s0(null);
        Float zero = 0.0F;
        progressRaw$delegate = i_2.s0(zero);
        progress$delegate = i_2.s0(zero);
        lastFrameTime$delegate = i_2.s0(Long.MIN_VALUE);
        maxProgress$delegate = i_2.W(new AnimationControllerLambda(this, 0));
        i_2.W(new AnimationControllerLambda(this, 2));
        mutatorMutex = new b2_2();
    }
    
    // Advances progress by the time since the last frame; returns false once all iterations are done.
    public static final boolean onFrame(AnimationController controller, int iterations, long frameNanos) {
        // Without a composition nothing changes and true is returned.
        bf.a_2 composition = (bf.a_2) controller.composition$delegate.getValue();
        boolean keepRunning = true;
        if (composition != null) {
            d3_2 lastFrameTime = controller.lastFrameTime$delegate;
            // A Long.MIN_VALUE timestamp counts as zero elapsed time, so the first frame after a
            // start or reset adds no progress.
            long elapsedNanos = ((Number) lastFrameTime.getValue()).longValue() == Long.MIN_VALUE ? 0L
                    : frameNanos - ((Number) lastFrameTime.getValue()).longValue();
            lastFrameTime.setValue(frameNanos);
            d3_2 progressRange = controller.progressRange$delegate;
            progressRange.getValue();
            ProgressBase range = (ProgressBase) progressRange.getValue();
            float max;
            if (range != null) {
                max = ((AnimationProgress) range).max;
            } else {
                max = 1.0F;
            }
            // Elapsed nanoseconds are cut to whole milliseconds by long division before dividing
            // by composition.b(), and the product with the direction value is this frame's delta.
            float frameProgress = elapsedNanos / 1000000 / composition.b();
            o0_2 direction = controller.direction$delegate;
            float progressDelta = ((Number) direction.getValue()).floatValue() * frameProgress;
            float directionValue = ((Number) direction.getValue()).floatValue();
            d3_2 progressRaw = controller.progressRaw$delegate;
            float overshoot;
            // overshoot is how far raw progress plus delta passes the end being approached, which
            // is 0 for a negative direction and max otherwise. Below zero, the step stays inside
            // the current iteration.
            if (directionValue < 0.0F) {
                overshoot = 0.0F - (((Number) progressRaw.getValue()).floatValue() + progressDelta);
            } else {
                overshoot = ((Number) progressRaw.getValue()).floatValue() + progressDelta - max;
            }
            if (overshoot < 0.0F) {
                controller.setProgress(rl.r_2.N(((Number) progressRaw.getValue()).floatValue(), 0.0F, max) + progressDelta);
            } else {
                float span = max - 0.0F;
                // Example: max 1, raw 0.9 and delta 0.3 give overshoot 0.2 and one passed
                // iteration, so iteration 1 of 3 moves to iteration 2 at progress 0.2. A negative
                // direction with raw 0.1 and delta -0.3 lands at 0.8. An overshoot of 2.3 passes 3
                // iterations and leaves a remainder of 0.3.
                int passedIterations = (int) (overshoot / span) + 1;
                // Going past the limit pins progress to getMaxProgress and the iteration to the
                // limit, and returns false to stop the frame loop.
                if (controller.getIteration() + passedIterations > iterations) {
                    controller.setProgress(controller.getMaxProgress());
                    controller.setIteration(iterations);
                    keepRunning = false;
                } else {
                    controller.setIteration(controller.getIteration() + passedIterations);
                    float remainder = overshoot - (passedIterations - 1) * span;
                    controller.setProgress(((Number) direction.getValue()).floatValue() < 0.0F ? max - remainder : 0.0F + remainder);
                }
            }
        }
        return keepRunning;
    }
    
    public static final void setPlaying(AnimationController controller, boolean playing) {
        controller.isPlaying$delegate.setValue(playing);
    }
    
    public final float getMaxProgress() {
        return ((Number) maxProgress$delegate.getValue()).floatValue();
    }
    
    public final int getIteration() {
        return ((Number) iteration$delegate.getValue()).intValue();
    }
    
    public final float getProgress() {
        return ((Number) progress$delegate.getValue()).floatValue();
    }
    
    @java.lang.Override
    public java.lang.Object getValue() {
        return getProgress();
    }
    
    public final float getSpeed() {
        return ((Number) speed$delegate.getValue()).floatValue();
    }
    
    public final void setIteration(int iteration) {
        iteration$delegate.setValue(iteration);
    }
    
    /**
     * onFrame adds its deltas to progressRaw, which keeps the unsnapped value, so snapping never
     * compounds across frames.
     */
    public final void setProgress(float progress) {
        progressRaw$delegate.setValue(progress);
        if ((Boolean) isSnapToFrames$delegate.getValue()) {
            bf.a_2 composition = (bf.a_2) composition$delegate.getValue();
            if (composition != null) {
                // Subtracting the remainder modulo 1 / composition.l drops progress to a multiple
                // of that step; with a step of 0.25, 0.6 becomes 0.5.
                progress -= progress % (1 / composition.l);
            }
        }
        progress$delegate.setValue(progress);
    }
}
