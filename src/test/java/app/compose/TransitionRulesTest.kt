/*
 * Checks the visibility and duration checks run on a transition, and the event sent to a listener
 * when a placement animation ends.
 */
package app.compose

import androidx.compose.runtime.SnapshotState
import animation.Animatable
import animation.AnimationDuration
import animation.Transition
import animation.TransitionAnimation
import geometry.IntOffset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TransitionRulesTest {
  @Test
  fun aTransitionIsVisibleWhenEitherEndIsVisibleAndLastsAsLongAsItsLongestPart() {
    val entering = Transition(VisibilityState.PreEnter, VisibilityState.Visible)
    val holder = SnapshotState<Any?>(null, null)
    // Collecting the entering transition's state stores true, since its target end is Visible.
    runBlocking { CollectStateFlow(entering, holder).invoke(this) }
    assertEquals(true, holder.value)
    // Neither PostExit nor PreEnter is visible, so the check in mode 0 gives false.
    assertEquals(false, VisibilityOrMaxCheck(Transition(VisibilityState.PostExit, VisibilityState.PreEnter), 0).invoke())

    entering.animations += TransitionAnimation(AnimationDuration(300))
    entering.transitions += Transition(null, null).apply { totalDuration.value = 500L }
    entering.animations += TransitionAnimation(AnimationDuration(200))
    // In mode 1 the check returns the longest duration among the transition's animations and child
    // transitions: of 300, 500 and 200, the child's 500.
    assertEquals(500L, VisibilityOrMaxCheck(entering, 1).invoke())
  }

  @Test
  fun aFinishedPlacementTellsTheListenerThePlacementsTargetNotTheAnimatedOffset() {
    val told = mutableListOf<Any?>()
    val placement = PlacementAnimation(Animatable(null), 7L)
    // The listener receives the placement's target 7 as the offset and the passed 3 as the end
    // value, in that order.
    runBlocking { SendEventCoroutine(placement, 3L, PlacementSpec(null) { offset, end -> told += offset; told += end }).invoke(GlobalScope) }
    assertEquals(listOf<Any?>(IntOffset(7L), IntOffset(3L)), told)
  }
}
