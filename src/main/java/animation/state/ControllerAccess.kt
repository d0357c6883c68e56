/*
 * Gives the controller's and holder's delegate-backed states typed names, doing the unchecked cast
 * in one place. Each property reads a generated delegate field and casts it to the value type it
 * holds. Frame index, playing and frame-advance calls forward to the controller's own members, so
 * callers in this package never touch the delegate fields directly.
 */
package animation.state

import k1.n1_2

/** The Kotlin files' names for the controller's and holder's states. */
@Suppress("UNCHECKED_CAST")
private fun <T> state(delegate: n1_2<*>) = delegate as n1_2<T>

val AnimationController.repeatCount get() = state<Int>(`iterations$delegate`)
val AnimationController.isReversed get() = state<Boolean>(`isReversed$delegate`)
val AnimationController.speedValue get() = state<Float>(`speed$delegate`)
val AnimationController.progressRange get() = state<ProgressBase?>(`progressRange$delegate`)
val AnimationController.composition get() = state<bf.a_2?>(`composition$delegate`)
val AnimationController.isSnapToFrames get() = state<Boolean>(`isSnapToFrames$delegate`)
val AnimationController.lastFrameTime get() = state<Long>(`lastFrameTime$delegate`)
val AnimationController.mutex: r0.b2_2 get() = mutatorMutex

/**
 * The frame index is the controller's iteration, read and written through the same field.
 */
fun AnimationController.getFrameIndex() = iteration
fun AnimationController.setFrameIndex(index: Int) = setIteration(index)
fun AnimationController.setPlaying(playing: Boolean) = AnimationController.setPlaying(this, playing)
fun AnimationController.advance(iterations: Int, frameNanos: Long) = AnimationController.onFrame(this, iterations, frameNanos)

val CompositionHolder.composition get() = state<bf.a_2?>(`loadedComposition$delegate`)
val CompositionHolder.loadError get() = state<Throwable?>(`loadError$delegate`)
val CompositionHolder.deferred get() = job
/**
 * Kind 2 of CompositionHolderLambda is true once the holder has a composition or a load error. A
 * failed load therefore also counts as complete.
 */
val CompositionHolder.isComplete get() = b0.i_2.W(CompositionHolderLambda(this, 2)) as k1.o0_2<Boolean>
/**
 * Reads the same value as isComplete; it is not a separate state.
 */
val CompositionHolder.isResolved get() = isComplete
