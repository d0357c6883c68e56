package animation.state

/** Derived value of the controller, chosen by [kind]. */
open class ProgressValueLambda(
  val owner: AnimationController,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    // Kind 0 is range max, or 1 with no range. It is 0 without a composition or with negative
    // speed.
    0 -> {
      var end = 0f
      if (owner.composition.value != null) {
        if (owner.getSpeed() < 0f) {
          owner.progressRange.value
        } else {
          val range = owner.progressRange.value
          end = if (range != null) (range as ProgressBounds).max else 1f
        }
      }
      end
    }
    // Reversed with an even frame index: speed is negated.
    1 -> if (owner.isReversed.value && owner.getFrameIndex() % 2 == 0) -owner.getSpeed() else owner.getSpeed()
    else -> owner.getFrameIndex() == owner.repeatCount.value && owner.getProgress() == owner.getMaxProgress()
  }
}
