/*
 * Suspend block that moves an AnimationController to a given composition, progress and iteration
 * and leaves it stopped. create copies the captured arguments into a new instance bound to the
 * given completion, and invoke builds that instance and runs invokeSuspend with Unit at once.
 */
package animation.state;

import dr.Continuation;

import fr.SuspendLambda;

import kotlin.Unit;

import lr.Function1;

public final class SetProgressCoroutine extends fr.SuspendLambda implements lr.Function1<java.lang.Object, java.lang.Object> {
    public final AnimationController $controller;
    public final bf.a_2 $composition;
    public final float $progress;
    public final int $iteration;
    public final boolean $resetLastFrameTime;
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public dr.Continuation create(@org.jetbrains.annotations.NotNull
    dr.Continuation $completion) {
        return new SetProgressCoroutine($controller, $composition, $progress, $iteration, $resetLastFrameTime, $completion);
    }
    
    @java.lang.Override
    public dr.Continuation create(java.lang.Object value, dr.Continuation $completion) {
        // The value argument is ignored; only the completion goes into the new instance.
        return create($completion);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Object invoke(@org.jetbrains.annotations.Nullable
    java.lang.Object p1) {
        return ((SetProgressCoroutine) create((dr.Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull
    java.lang.Object $result) {
        y.e_2.N1($result);
        AnimationController controller = this.$controller;
        // The composition is stored before setProgress, since setProgress reads it to snap
        // progress when snapping is on.
        controller.composition$delegate.setValue($composition);
        controller.setProgress($progress);
        controller.setIteration($iteration);
        AnimationController.setPlaying(controller, false);
        // Resetting lastFrameTime to Long.MIN_VALUE makes the next onFrame count zero elapsed time
        // instead of the gap since the frame before the jump.
        if ($resetLastFrameTime) {
            controller.lastFrameTime$delegate.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
    
    public SetProgressCoroutine(AnimationController $controller, bf.a_2 $composition, float $progress, int $iteration, boolean $resetLastFrameTime, dr.Continuation $completion) {
        super(1, $completion);
        this.$controller = $controller;
        this.$composition = $composition;
        this.$progress = $progress;
        this.$iteration = $iteration;
        this.$resetLastFrameTime = $resetLastFrameTime;
    }
}
