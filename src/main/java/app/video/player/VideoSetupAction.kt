package app.video.player

import android.net.Uri
import android.widget.VideoView
import k1.h1_2
import wd.PlayerState

/** Points the view at the raw resource [resId] of this app, starts it and reports it. */
class VideoSetupAction(
  val resId: Int,
  val onReady: (VideoView) -> Unit,
  val looping: Boolean,
  val playerState: PlayerState,
  val videoState: h1_2<VideoView?>,
) : (VideoView) -> Unit {
  override fun invoke(view: VideoView) {
    // The URI uses this app's package name, so resId must be a raw resource of this app.
    val uri = Uri.parse("android.resource://" + view.context.packageName + "/" + resId)
    view.setVideoURI(uri)
    view.setOnPreparedListener(
      VideoPreparedListener(
        looping,
        playerState,
        view,
      ),
    )
    view.setOnErrorListener(VideoErrorListener())
    view.start()
    // Published only after start() is requested.
    videoState.value = view
    onReady(view)
  }
}
