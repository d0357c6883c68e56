/*
 * Checks that the device id provider makes an id once and returns the same one on the next call.
 * It also checks that deviceId run against a separate secure store named other gives a different
 * id, so the id is kept per store.
 */
package app.device

import app.App
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
  @Test
  fun theDeviceIdIsMadeOnceAndThenReadBack() = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as App).component()
    val first = component.deviceIdProvider.getDeviceId() as zi.c_2
    assertEquals(first, component.deviceIdProvider.getDeviceId())
    val other = component.secureStoreProvider.openStore("other") as KeyValueStore
    assertNotEquals(first, deviceId(this, Ref.ObjectRef(), other, DeviceIdGenerator(theme.ClockAndIdGenerator())))
  }
}
