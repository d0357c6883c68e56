package wp

import android.widget.VideoView
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.LambdaDispatcher
import app.video.player.VideoPlayerContent
import app.video.player.VideoSetupAction
import k1.h1_2
import k1.j_2
import v1.m_2
import wd.PlayerState

/**
 * Plays the raw video [resId] of this app in a VideoView; [onReady] gets the view once it starts. It pauses when the host
 * pauses and resumes at that position.
 */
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
  val group = composer.startRestartGroup(GROUP)
  @Suppress("UNCHECKED_CAST")
  val videoState = remember { mutableStateOf<VideoView?>(null) } as h1_2<VideoView?>
  // The video pauses with the host and resumes where it was: LambdaDispatcher's op 24 keeps its observer on the host's lifecycle while this plays.
  @Suppress("UNCHECKED_CAST")
  val pausedPosition = remember { mutableStateOf<Int?>(null) } as h1_2<Int?>
  val owner = LocalLifecycleOwner.current
  DisposableEffect(owner) { LambdaDispatcher(owner, videoState, pausedPosition).invoke(this) }
  AndroidView(
    factory = { context -> VideoView(context).also(VideoSetupAction(resId, onReady, looping, state, videoState)) },
    modifier = modifier,
  )
  group.endRestartGroup().block = VideoPlayerContent(modifier, resId, looping, state, onReady, changed, defaults)
}

/** The player's group key, its own as the compiler gives each composable one, so that the view stays with its place. */
private const val GROUP = 0x56504c59
