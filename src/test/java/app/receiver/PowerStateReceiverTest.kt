/*
 * Checks that the app registers its power state receiver at start-up and that a battery broadcast
 * updates its level and charging state. It also checks that the receiver answers the battery
 * change action but not power connected.
 */
package app.receiver

import android.content.Intent
import android.os.BatteryManager
import app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PowerStateReceiverTest {
  @Test
  fun theAppsReceiverHearsTheBatteryBroadcastAndNoOther() {
    val app = RuntimeEnvironment.getApplication() as App
    val power = app.component().powerState
    assertTrue(power.registered.get())

    // Level 80 on a scale of 200 must read as 40, so the level is scaled to a percentage, not
    // taken raw: 80 × 100 / 200 = 40.
    app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
      .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 200)
      .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
    // Broadcasts are delivered on the main looper, so it is idled before the receiver's fields are
    // read.
    ShadowLooper.idleMainLooper()

    assertEquals(40, power.batteryLevel)
    assertTrue(power.charging)
    assertTrue(power in Shadows.shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_BATTERY_CHANGED)))
    assertFalse(power in Shadows.shadowOf(app).getReceiversForIntent(Intent(Intent.ACTION_POWER_CONNECTED)))
  }
}
