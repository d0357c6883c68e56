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
    val stores = (RuntimeEnvironment.getApplication() as App).component().secureStoreProvider
    val store = stores.openStore("device") as KeyValueStore
    val ids = ColorTokenHolder(theme.ColorTokens())
    val first = deviceId(this, Ref.ObjectRef(), store, ids) as zi.c_2
    assertEquals(first, deviceId(this, Ref.ObjectRef(), store, ids))
    assertNotEquals(first, deviceId(this, Ref.ObjectRef(), stores.openStore("other") as KeyValueStore, ids))
  }
}
