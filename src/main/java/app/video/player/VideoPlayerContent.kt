/*
 * invoke replays one VideoPlayer call with the captured modifier, resource, state and click
 * callback and the given composer. changedFlags gets its lowest bit set and passes through r_2.o1,
 * and extraFlags is passed unchanged.
 */
package app.video.player

import android.widget.VideoView
import k1.j_2
import rl.r_2
import v1.m_2
import wd.PlayerState
import wp.VideoPlayer

/** Restarts the video player composable with the captured arguments. */
class VideoPlayerContent(
  val modifier: m_2,
  val resId: Int,
  val enabled: Boolean,
  val state: PlayerState,
  val onClick: (VideoView) -> Unit,
  val changedFlags: Int,
  val extraFlags: Int,
) : (j_2, Int) -> Unit {
  override fun invoke(composer: j_2, changed: Int) {
    VideoPlayer(modifier, resId, enabled, state, onClick, composer, r_2.o1(changedFlags or 1), extraFlags)
  }
}
