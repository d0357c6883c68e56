/*
 * Walks the app's screens with Launcher's text actions and checks what each one shows and does.
 * The state checked includes the spending limit, send amounts and fees, receive addresses funded
 * through the test server, a server setting that is kept only when the server can be reached, log
 * rows, firmware outcome, the recovery countdown and the camera permission flow. Several tests go
 * past the screen to the component, such as its wallet, its blockchain connector and its server
 * setting, to prove that an action changed real state. Each test starts from a fresh activity on
 * the home screen.
 */
package app.screens

import android.Manifest
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.App
import app.Launcher
import app.MainActivity
import app.bitcoin.Ok
import app.processing.LogLevel
import app.processing.log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()
  /**
   * Idling the looper lets the home screen settle before the first read.
   */
  private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
  }

  private fun screen() = Launcher.screen(activity)

  private fun perform(vararg actions: String) = actions.forEach { Launcher.perform(activity, it) }

  /** Presses the way to a screen, checks that it shows line, and that a back action a press returns to where it started. */
  private fun visit(line: String, vararg presses: String) {
    val before = screen()
    // One Back is pressed for each forward press, so every press must open exactly one screen
    // level.
    presses.forEach { perform("press:$it") }
    assertTrue("$line in ${screen()}", line in screen())
    presses.forEach { perform("press:Back") }
    // The whole screen is compared, so a visit that leaves any change behind on its starting
    // screen fails.
    assertEquals(before, screen())
  }

  @Test
  fun everyScreenIsReachedByPressesAndItsBackReturns() {
    visit("0 transactions", "See all")
    visit("Receive", "Receive")
    visit("Buy \$0 of bitcoin", "Buy", "Continue")
    perform("press:Send", "press:7")
    assertEquals(listOf("[button] Back", "Send", "7 BTC"), screen().take(3))
    assertEquals("7", screen().last())
    visit("Details", "Continue")
    // Send was entered with perform rather than visit, so it needs its own Back to reach the home.
    perform("press:Back")

    perform("press:Settings")
    assertTrue("[button] Settings (selected)" in screen())
    visit("[button] Spending limit: 50000 sats", "Mobile pay")
    perform("press:Mobile pay", "press:Spending limit: 50000 sats", "type:0=1234")
    // 1234 sats is 0.00001234 BTC at 100,000,000 sats per BTC; the field shows the value as a
    // decimal, 1234.0.
    assertEquals(listOf("1234 sats", "0.00001234 BTC", "[field 0] 1234.0", "[button] Set limit"), screen())
    // A value past the slider's range is not taken.
    perform("type:0=2000000")
    assertEquals("[field 0] 1234.0", screen()[2])
    perform("press:Set limit")
    // Set limit returns to the Mobile pay screen with the new limit in its button; the Back that
    // follows reaches Settings.
    assertEquals(listOf("[button] Back", "[button] Spending limit: 1234 sats"), screen())
    perform("press:Back")
    visit("[button] Save", "Custom Electrum server")
    visit("Logs", "Logs")
    visit("[button] Update", "Firmware update")
    visit("Recovery in progress", "Recovery")
    visit("Cloud backup: not checked yet", "Cloud backup")
    visit("Device: robolectric", "System")
    visit("Lite home", "Lite home")
    visit("Camera access", "Camera: not allowed")
    // Two presses here lead to two Backs, so the visit starts and ends on Settings.
    visit("Allow camera access in Settings", "Camera: not allowed", "Allow")
    perform("press:Back")
    // The recovery started above shows as the home's card.
    assertEquals(listOf("Recovery in progress", "App key", "Time left", "7d 0:00:00", "[button] See all"), screen().take(5))
    assertTrue("[button] Home (selected)" in screen())
  }

  @Test
  fun typingOnePointFiveOnTheSendKeypadShowsItAndContinueShowsTheSpendsDetails() {
    perform("press:Send", "press:1", "press:Decimal", "press:5")
    assertEquals("1.5 BTC", screen()[2])
    perform("press:Continue")
    // The fee is read from the same connector with a target of 3 blocks, matching the "Within 3
    // blocks" line. The casts make the test fail if any call returns something other than Ok.
    val fee = runBlocking { (component.blockchainConnector(null) as Ok).value.estimateFee(3) as Ok<*> }.value
    // 1.5 BTC shows as 150,000,000 sats.
    assertEquals(listOf("[button] Back", "Details", "Amount", "150,000,000 sats", "Fee", "$fee sat/vB", "Arrives", "Within 3 blocks"), screen())
  }

  @Test
  fun receiveShowsANewAddressOfTheWalletInGroupsOfFour() = runBlocking {
    perform("press:Receive")
    val grouped = screen()[2]
    // Only the last group is left out, because the address length need not be a multiple of four.
    assertTrue(grouped, grouped.split(" ").dropLast(1).all { it.length == 4 })
    // Money sent to the address shown reaches the app's wallet.
    component.electrumServer!!.fund(grouped.replace(" ", ""), 20_000)
    val wallet = component.screens.wallet!!
    // Syncing before reading the balance lets the wallet see the funding, which it counts as
    // untrusted pending.
    wallet.sync()
    assertEquals(20_000L, (wallet.balance() as Ok).value.untrustedPending.sats)
  }

  @Test
  fun settingUpANewWalletMakesReceiveShowAnAddressOfAnotherWallet() = runBlocking {
    // Opening Receive once makes component.screens.wallet non-null for the read below.
    perform("press:Receive", "press:Back")
    val old = component.screens.wallet!!
    perform("press:Settings", "press:More", "press:Account access", "press:Set up a new wallet")
    assertEquals("[button] See all", screen()[0])
    perform("press:Receive")
    component.electrumServer!!.fund(screen()[2].replace(" ", ""), 20_000)
    old.sync()
    // The old wallet gains nothing, so the address shown after setup belongs to the new wallet.
    assertEquals(0L, (old.balance() as Ok).value.untrustedPending.sats)
    val wallet = component.screens.wallet!!
    wallet.sync()
    assertEquals(20_000L, (wallet.balance() as Ok).value.untrustedPending.sats)
  }

  @Test
  fun aTypedElectrumServerIsCheckedOnSaveAndOnlyAGoodOneIsKept() = runBlocking {
    val current = component.electrumServerSetting.currentServer().first()
    // Port 0 picks a free port, and use closes the socket at once, so nothing listens at the
    // address typed later.
    val closed = java.net.ServerSocket(0).use { it.localPort }
    perform("press:Settings", "press:Custom Electrum server")
    // Each typed character draws the screen anew, and the new field keeps the focus and the cursor.
    val root = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
    // Child 1 of the root layout is the server field, so a change in the layout order breaks this
    // lookup.
    val field = root.getChildAt(1) as EditText
    field.requestFocus()
    field.setSelection(3)
    field.text.insert(3, "x")
    ShadowLooper.idleMainLooper()
    val typedInto = root.focusedChild as EditText
    assertTrue(typedInto !== field)
    // With the cursor at 3 and one character inserted there, the cursor sits at 4 in the redrawn
    // field.
    assertEquals(listOf(field.text.toString(), 4), listOf(typedInto.text.toString(), typedInto.selectionStart))
    perform("type:0=tcp://127.0.0.1:$closed", "press:Save")
    // After a failed save the field keeps the typed text, and the last line reports the failure.
    assertEquals("[field 0] tcp://127.0.0.1:$closed", screen()[1])
    assertTrue(screen().last(), screen().last().startsWith("Not saved: the server could not be reached"))
    assertEquals(current, component.electrumServerSetting.currentServer().first())

    // The same working server under the name localhost gives a different URL that can still be
    // reached, so that save is kept.
    val other = current.server.electrumServerDetails.url.replace("127.0.0.1", "localhost")
    perform("type:0=$other", "press:Save")
    assertEquals("Saved: the server serves bitcoin", screen().last())
    assertEquals(other, component.electrumServerSetting.currentServer().first().server.electrumServerDetails.url)
  }

  @Test
  fun theLogsListShowsTheEntriesLoggedBeforeAndOnesDetails() {
    log(LogLevel.Warn) { "backup check skipped" }
    log(LogLevel.Warn) { "backup check due" }
    perform("press:Settings", "press:Logs")
    // The list shows a row for each entry, in order.
    assertEquals(listOf("[button] Warn App: backup check skipped", "[button] Warn App: backup check due"), screen().filter { "backup check" in it })
    val row = screen().single { it.endsWith("backup check skipped") }
    // Pressing the row's text without its [button] prefix opens that entry's details.
    perform("press:" + row.removePrefix("[button] "))
    assertTrue(screen()[1], screen()[1].endsWith("Warn App: backup check skipped"))
  }

  @Test
  fun theFirmwareUpdateShowsItsOutcome() {
    perform("press:Settings", "press:Firmware update", "press:Update")
    // The whole screen is compared, so the outcome line is the only thing added below the Update
    // button.
    assertEquals(listOf("[button] Back", "Update firmware", "[button] Update", "Outcome: SUCCESS"), screen())
  }

  @Test
  fun theRecoveryTimerCountsDownTheDelayInDaysAndHours() {
    perform("press:Settings", "press:Recovery")
    assertEquals("7d 0:00:00", screen()[1])
    // This moves the clock to 90,061 s before the end: 86,400 s make 1 day and 3,661 s make
    // 1:01:01. After wait:1 the timer shows 1d 1:01:00.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(7 * 86_400L - 90_061))
    perform("wait:1")
    assertEquals("1d 1:01:00", screen()[1])
  }

  @Test
  fun aDeniedCameraAsksToOpenTheSystemSettingsAndAGrantedOneReturns() {
    perform("press:Settings", "press:Camera: not allowed", "press:Allow")
    // The request asks for the camera permission and nothing else.
    assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    assertEquals("Allow camera access in Settings", screen()[2])
    perform("press:Open settings")
    // Open settings starts the system screen for this app's details.
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

    // Once the permission is granted, Allow succeeds and the Settings row shows the camera as
    // allowed.
    perform("press:Back", "grant:CAMERA", "press:Allow")
    assertTrue("[button] Camera: allowed" in screen())
  }
}
