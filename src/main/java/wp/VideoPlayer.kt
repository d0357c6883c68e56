package wp

import android.widget.VideoView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import app.video.player.VideoPlayerContent
import app.video.player.VideoSetupAction
import k1.h1_2
import k1.j_2
import v1.m_2
import wd.PlayerState

/** Plays the raw video [resId] of this app in a VideoView; [onReady] gets the view once it starts. */
fun VideoPlayer(
  modifier: m_2,
  resId: Int,
  looping: Boolean,
  state: PlayerState,
  onReady: (VideoView) -> Unit,
  composer: j_2,
  changed: Int,
  defaults: Int,
) {
  val group = composer.startRestartGroup(0)
  @Suppress("UNCHECKED_CAST")
  val videoState = remember { mutableStateOf<VideoView?>(null) } as h1_2<VideoView?>
  AndroidView(
    factory = { context -> VideoView(context).also(VideoSetupAction(resId, onReady, looping, state, videoState)) },
    modifier = modifier,
  )
  group.endRestartGroup().block = VideoPlayerContent(modifier, resId, looping, state, onReady, changed, defaults)
}
