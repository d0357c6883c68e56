/*
 * Drives the main activity through Launcher with scripted actions to check QR scanning from the
 * send screen. It covers the camera permission prompt, the first scanned address becoming the
 * destination, and later codes being ignored. It also checks that text which is not an address of
 * the app's network is refused while the current address stays. Each action is a string such as
 * press:, grant: or show: followed by its argument, and the screen is read back as a list of text
 * entries.
 */
package app.qr

import app.Launcher
import app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class QrCodeScanTest {
  /**
   * The main looper runs for one second after setup, so work posted during start-up runs before
   * the first action.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
  }

  private fun perform(vararg actions: String) = actions.forEach { Launcher.perform(activity, it) }

  /**
   * Entry 1 of the screen list is taken as the title.
   */
  private fun title() = Launcher.screen(activity)[1]

  @Test
  fun aCodeSeenByTheCameraBecomesTheSendAddressOnceTheCameraIsAllowed() {
    perform("press:Send", "press:Scan QR code")
    assertTrue("Camera access" in Launcher.screen(activity))
    perform("grant:CAMERA", "press:Allow")
    assertEquals("Send", title())

    // A blank frame reaches nothing, and the camera goes on.
    perform("show:")
    assertEquals("Send", title())
    perform("show:$ADDRESS")
    assertEquals("Send to $ADDRESS", title())

    // The scan stops at the first code.
    perform("show:bc1qother")
    assertEquals("Send to $ADDRESS", title())
  }

  @Test
  fun aScannedTextThatIsNoAddressOfThisNetworkIsRefusedAndTheAddressKept() {
    // With the permission granted first, the scan opens without the camera access step.
    perform("grant:CAMERA", "press:Send", "press:Scan QR code", "show:hello world")
    assertEquals("Send", title())
    assertTrue(REFUSED in Launcher.screen(activity))
    // Once a valid address is set, a later scan of text the app refuses leaves that address in
    // place, and the refusal is shown again.
    perform("press:Scan QR code", "show:$ADDRESS", "press:Scan QR code", "show:tb1qw508d6qejxtdg4y5r3zarvary0c5xw7kxpjzsx")
    assertEquals("Send to $ADDRESS", title())
    assertTrue(REFUSED in Launcher.screen(activity))
  }

  private companion object {
    /**
     * Screen entries carry their kind in brackets, so the refusal text is matched as a button.
     */
    const val REFUSED = "[button] The code is not a bitcoin address of this network"

    const val ADDRESS = "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4"
  }
}
