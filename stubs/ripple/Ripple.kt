// Stands in for the UI toolkit's ripple under renamed names: the ripples of live presses, and the state layer that hover, focus and drag show, whose alpha animates (animations end at once here).
package ripple

import androidx.compose.runtime.State
import animation.Animatable
import animation.Animator
import animation.TweenSpec
import animation.linearEasing
import interaction.PressInteractionPress
import interaction.Interaction
import kotlinx.coroutines.CoroutineScope

/** The state layer's alpha for each kind of interaction. */
data class Sizes(val dragged: Float, val focused: Float, val hovered: Float, val pressed: Float)

class StateLayer(val alphas: State<Sizes>) {
  val interactions: MutableList<Interaction> = ArrayList()
  var currentInteraction: Interaction? = null
  val alpha = Animatable(0f)
}

class InteractionHandler(alphas: State<Sizes>) {
  val layer = StateLayer(alphas)

  /** The presses whose ripple shows, oldest first. */
  val ripples: MutableList<PressInteractionPress> = ArrayList()

  fun start(press: PressInteractionPress, scope: CoroutineScope) {
    ripples.add(press)
  }

  fun finish(press: PressInteractionPress) {
    ripples.remove(press)
  }
}

@JvmField
val defaultSpec = TweenSpec(15, linearEasing, 2)

/** Animates the layer's alpha to target. */
class InteractionLambda(val layer: StateLayer, val target: Float, val spec: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Animator.animateTo(layer.alpha, target, spec)
  }
}

/** Fades the layer out. */
class InteractionFadeLambda(val layer: StateLayer, val spec: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    Animator.animateTo(layer.alpha, 0f, spec)
  }
}
