package app.video.player

import android.widget.VideoView

/** Callback that leaves the video view untouched. */
object VideoViewIgnore : (VideoView) -> Unit {
  /**
   * Does nothing, for places that require a VideoView callback.
   */
  override fun invoke(view: VideoView) { }
}
