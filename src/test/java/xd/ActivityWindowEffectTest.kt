/*
 * Drives the main activity through the firmware update flow and records each change to the
 * keep-screen-on window flag. The flag is expected to be set once while the update runs and
 * cleared once after it. The file also checks which weak references the window effect matches.
 */
package xd

import android.view.Window
import android.view.WindowManager
import app.Launcher
import app.MainActivity
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityWindowEffectTest {
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    // Runs the work posted during startup before any test acts on the activity.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
  }

  @Test
  fun theScreenStaysOnWhileTheFirmwareUpdateRunsItsNfcCommand() {
    // Whether the screen is kept on, at each change of the window's attributes.
    val changes = mutableListOf<Boolean>()
    val window = activity.window
    val callback = window.callback
    // Wraps the activity's own callback so each attribute change is recorded first and then still
    // handled as before.
    window.callback = object : Window.Callback by callback {
      override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
        changes += attrs.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        callback.onWindowAttributesChanged(attrs)
      }
    }
    listOf("press:Settings", "press:Firmware update", "press:Update").forEach { Launcher.perform(activity, it) }
    // Exactly one change on and one change off, so the flag is not toggled again during the
    // update.
    assertEquals(listOf(true, false), changes)
    assertEquals("Outcome: SUCCESS", Launcher.screen(activity).last())
    assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  @Test
  fun matchesAClearedReferenceOrThisActivityOnly() {
    val effect = ActivityWindowEffect(activity, 1)
    assertEquals(true, effect.invoke(WeakReference(activity)))
    assertEquals(false, effect.invoke(WeakReference(Any())))
  }
}
