/*
 * Requests frames one after another, each through a fresh FrameCheckLambda, and stops as soon as a
 * frame check returns false.
 */
package animation.state

import ju.b0_2
import ju.d1_2
import s.t_2

class PollingLoopCoroutine(
  val mode: Int,
  val connectivity: d1_2,
  val startDelay: Int,
  val continueDelay: Int,
  val owner: AnimationController,
) : suspend (b0_2) -> Unit {
  override suspend fun invoke(scope: b0_2) {
    // Keep requesting frames while the frame callback asks for more.
    do {
      val delay = when (t_2.h(mode)) {
        1 -> if (connectivity.c()) startDelay else continueDelay
        else -> startDelay
      }
      // A delay of Int.MAX_VALUE takes the S2 request path, and any other delay goes through A0.
      val hasMore = if (delay == Int.MAX_VALUE) {
        xy.i_2.S2(FrameCheckLambda(owner, delay, 0))
      } else {
        c0.g_2.A0(FrameCheckLambda(owner, delay, 1))
      }
    } while (hasMore)
  }
}
