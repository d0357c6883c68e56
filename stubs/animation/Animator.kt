// Stands in for the UI toolkit's animatable value and its animateTo: nothing is drawn frame by frame here, so an animation ends at once at its target.
package animation

class Animatable(@JvmField var value: Any?) {
  /** The value now. */
  fun currentValue(): Any? = value

  /** An animatable of a value with its vector converter and visibility threshold; the mask tells which were left default. */
  constructor(initial: Any?, converter: Any?, visibilityThreshold: Any?, mask: Int) : this(initial)

  /** The value as a state. */
  val valueState: runtime.AnimatedState<Any?>
    get() = object : runtime.AnimatedState<Any?> {
      override val value: Any? get() = this@Animatable.value
    }

  /** Sets the value at once, with no animation. */
  suspend fun snapTo(target: Any?) {
    value = target
  }
}

/** How an animation ended (2: it finished) and the state it ended in. */
class AnimationResult(@JvmField val endReason: Int, @JvmField val endState: Animatable)

object Animator {
  suspend fun animateTo(animatable: Animatable, target: Any?, spec: Any?): AnimationResult {
    animatable.value = target
    return AnimationResult(2, animatable)
  }
}

/** The UI toolkit's animated value under a renamed name: an Animatable read through currentValue. */
typealias AnimatedValue = Animatable
