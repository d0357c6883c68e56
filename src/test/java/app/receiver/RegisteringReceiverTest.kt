package app.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisteringReceiverTest {
  @Test
  fun registeringMarksTheReceiverAndDeliversBroadcasts() {
    val received = mutableListOf<String?>()
    val receiver = object : RegisteringReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        received += intent.action
      }
    }
    val context = RuntimeEnvironment.getApplication()
    assertFalse(receiver.registered.get())

    receiver.register(context, IntentFilter("app.test.PING"))
    context.sendBroadcast(Intent("app.test.PING").setPackage(context.packageName))
    ShadowLooper.idleMainLooper()

    assertTrue(receiver.registered.get())
    assertEquals(listOf("app.test.PING"), received)
  }
}
