package app.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import p0.j0_2

/** Which kind of screen change a transition is for. */
enum class TransitionKind { FullScreen, Standard }

/** Whether a screen change goes forward (a push) or back (a pop). */
enum class TransitionDirection { Forward, Backward }

/**
 * The transitions between screens: one for leaving the splash screen, one for no change, one for
 * each kind and direction (the same at every density: animation specs are inert here), and a plain
 * one for each direction.
 */
object ScreenTransitions {
  private fun transition() = j0_2(EnterTransition(), ExitTransition())

  val afterSplash = transition()
  val idle = transition()
  private val byKind = TransitionKind.values().associateWith { TransitionDirection.values().associateWith { transition() } }
  private val plain = TransitionDirection.values().associateWith { transition() }

  @Suppress("UNUSED_PARAMETER")
  fun transitionFor(kind: TransitionKind, direction: TransitionDirection, density: i3.b_2): j0_2 = byKind.getValue(kind).getValue(direction)

  fun directionalTransition(direction: TransitionDirection): j0_2 = plain.getValue(direction)
}
