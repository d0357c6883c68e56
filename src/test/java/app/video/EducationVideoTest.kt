/*
 * Opens the education screen in MainActivity through Launcher actions and follows its VideoView
 * across activity lifecycle changes, using Robolectric's shadow video view. The clip is looping,
 * pauses with the activity and comes back at the position it held before stop. After back is
 * pressed twice, the activity's pause no longer reaches the clip.
 */
package app.video

import android.view.ViewGroup
import android.widget.VideoView
import app.Launcher
import app.MainActivity
import app.video.player.VideoPreparedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVideoView
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EducationVideoTest {
  @Test
  fun theEducationsVideoPausesWithMainActivityAndResumesWhereItWas() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    // A second of main-looper time lets the first screen settle before the presses.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    listOf("press:Settings", "press:More", "press:Learn").forEach { Launcher.perform(activity, it) }
    val video = video(activity)
    val shadow = shadowOf(video)
    assertEquals("android.resource://app.android/${app.android.R.raw.hardware_pairing}", shadow.videoURIString)
    assertTrue((shadow.onPreparedListener as VideoPreparedListener).looping)
    assertTrue("[video] playing at 0 ms" in Launcher.screen(activity))
    video.seekTo(1200)

    controller.pause()
    assertEquals(ShadowVideoView.PAUSE, shadow.currentVideoState)
    // Stopping gives the player up, so that it would start again from the beginning.
    controller.stop()
    // Seeking to 0 after stop means the 1200 ms checked later can only come from a position kept
    // across the restart.
    video.seekTo(0)
    controller.restart().start().resume()
    assertEquals(ShadowVideoView.START, shadow.currentVideoState)
    assertEquals(1200, video.currentPosition)

    // The next page plays on over the same clip; once the education is left, the activity's pause no longer reaches it.
    Launcher.perform(activity, "press:Next")
    assertSame(video, video(activity))
    Launcher.perform(activity, "back")
    Launcher.perform(activity, "back")
    controller.pause()
    assertEquals(ShadowVideoView.START, shadow.currentVideoState)
  }

  /**
   * Looks only at direct children of the content view's first child, and single() fails if there
   * is no VideoView or more than one.
   */
  private fun video(activity: MainActivity): VideoView {
    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<VideoView>().single()
  }
}
