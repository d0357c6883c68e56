/*
 * Drives a real MainActivity through Launcher's text actions and compares the screen lines
 * Launcher reports. Together the tests cover pieces shared by many screens: the header, body and
 * footer order, the confirmation sheet on the logs screen, and how back moves through sheets,
 * screens and the home. They also cover the education steps, a menu popup, tap gestures on the
 * home and the feature-flag switch. Each test builds a fresh activity and idles its main looper,
 * so every test starts on the home screen. Lines carry bracketed prefixes such as [button],
 * [image] and [item], which the assertions match word for word.
 */
package app.screens

import app.App
import app.Launcher
import app.MainActivity
import app.processing.LogLevel
import app.processing.log
import app.logs.LogEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import networkdebug.NetworkingDebugConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class ScreenPiecesTest {
  /**
   * The app's component lets a test check that a screen action reached app state, such as the log
   * store or the networking config, and not only the screen.
   */
  private val component = (RuntimeEnvironment.getApplication() as App).component()
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    // Idling the looper for a second lets the first screen settle before any test reads it.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
  }

  private fun screen() = Launcher.screen(activity)

  /**
   * Actions run in the given order, and each one sees the screen the previous one left.
   */
  private fun perform(vararg actions: String) = actions.forEach { Launcher.perform(activity, it) }

  @Test
  fun aScreenShowsItsHeaderThenItsBodyThenItsFooter() {
    perform("press:Settings", "press:Camera: not allowed")
    assertEquals(listOf("[button] Back", "[image] LargeIconWarningFilled", "Camera access", "Scanning an address's QR code needs the camera.", "[button] Allow"), screen())
  }

  @Test
  fun theLogsSheetAsksThenItsClearEmptiesTheLogStoreAndDoneClosesIt() {
    log(LogLevel.Warn) { "kept until cleared" }
    perform("press:Settings", "press:Logs", "press:Clear logs")
    // The sheet's lines come after those of the logs screen beneath it, so only the last four are
    // compared.
    assertEquals(listOf("Clear the logs?", "Every entry the app has logged goes.", "[button] Clear", "[button] Cancel"), screen().takeLast(4))
    perform("press:Clear")
    @Suppress("UNCHECKED_CAST")
    assertTrue((component.logStore.entries as List<LogEntry>).none { it.message == "kept until cleared" })
    assertEquals(listOf("The logs are cleared.", "[button] Done"), screen().takeLast(2))
    perform("press:Done")
    assertEquals(listOf("[button] Back", "Logs", "[button] Clear logs"), screen().take(3))
    // After Done, neither the sheet's question nor a row for the cleared entry is left on the logs
    // screen.
    assertTrue(screen().none { it.startsWith("Clear the logs") || it.endsWith("kept until cleared") })
  }

  @Test
  fun backReachesTheOpenSheetFirstThenTheScreensBackAndLeavesTheAppFromTheHome() {
    // Back from Send returns to the home, whose first line is the See all button.
    perform("press:Send", "back")
    assertEquals("[button] See all", screen()[0])
    // With the clear sheet open, one back closes only the sheet and leaves the Logs screen
    // showing.
    perform("press:Settings", "press:Logs", "press:Clear logs", "back")
    assertEquals(listOf("[button] Back", "Logs", "[button] Clear logs"), screen().take(3))
    assertTrue(screen().none { it == "Clear the logs?" })
    // Two more backs go from Logs to Settings and then to the home; a back on the home finishes
    // the activity.
    perform("back", "back")
    assertEquals("[button] See all", screen()[0])
    perform("back")
    assertTrue(activity.isFinishing)
  }

  @Test
  fun theEducationStepsForwardByItsButtonAndByAPressOnItsText() {
    perform("press:Settings", "press:More", "press:Learn")
    assertEquals(listOf("[button] Back", "Your keys"), screen().take(2))
    perform("press:Next")
    assertEquals("Recovery", screen()[1])
    // Pressing the step's own text advances like Next, and back steps one page back.
    perform("press:Recovery")
    assertEquals("Backups", screen()[1])
    perform("back")
    assertEquals("Recovery", screen()[1])
    // Done on the last step leaves the education and lands on Settings.
    perform("press:Next", "press:Done")
    assertEquals("Settings", screen()[1])
  }

  @Test
  fun theSettingsMenuPopupsItemReachesItsScreen() {
    perform("press:Settings", "press:More")
    assertEquals(listOf("[item] Learn", "[item] Account access"), screen().takeLast(2))
    perform("press:Account access")
    assertEquals(listOf("[button] Back", "[image] SmallIconBitkey", "[button] Set up a new wallet", "[button] Restore a wallet", "[button] Switch account"), screen())
    perform("press:Switch account")
    assertEquals("Lite home", screen()[1])
  }

  @Test
  fun aDoubleTapAndATwoFingerTapOnTheHomeAreToldFromSlowerOnes() {
    Launcher.tap(activity, 1, 0)
    // Taps 400 ms apart count as two single taps, so the home stays in place.
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    Launcher.tap(activity, 1, 0)
    assertEquals("[button] See all", screen()[0])
    // A third tap at once makes a double tap with the second.
    Launcher.tap(activity, 1, 0)
    assertEquals("0 transactions", screen()[1])

    perform("back")
    // A two-finger tap with 500 as its second argument is not taken as a gesture; the same tap
    // with 0 opens Feature Flags.
    Launcher.tap(activity, 2, 500)
    assertEquals("[button] See all", screen()[0])
    Launcher.tap(activity, 2, 0)
    assertEquals("Feature Flags", screen()[1])
  }

  @Test
  fun theFeatureFlagsSwitchSetsTheNetworkingDebugConfig() = runBlocking {
    Launcher.tap(activity, 2, 0)
    perform("press:Off")
    assertEquals("[button] On", screen().last())
    // The flow may emit the old value first, so first waits up to ten seconds for the enabled
    // config.
    withTimeout(10.seconds) { component.networkingDebugConfig.first { it == NetworkingDebugConfig(true) } }
    // Unit makes runBlocking return Unit, so the test method compiles to the void return JUnit
    // needs.
    Unit
  }
}
