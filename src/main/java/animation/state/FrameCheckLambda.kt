/*
 * Lets a frame request report back: the frame time and continueOnLargeDelay go to advance, whose
 * result decides whether polling continues.
 */
package animation.state

/** Forwards each frame time to the controller. */
class FrameCheckLambda(
  val owner: AnimationController,
  val continueOnLargeDelay: Int,
  val kind: Int,
) : (Long) -> Boolean {
  override fun invoke(frameTimeNanos: Long): Boolean = when (kind) {
    0 -> owner.advance(continueOnLargeDelay, frameTimeNanos)
    else -> owner.advance(continueOnLargeDelay, frameTimeNanos)
  }
}
