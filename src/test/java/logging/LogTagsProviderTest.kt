/*
 * Logs an error through GlobalLogger and checks that the SDK's logs feature receives it. The entry
 * must carry its tag and the error text as attributes, and an installation id must be among the
 * SDK's user properties.
 */
package logging

import app.App
import app.processing.ErrorCode
import logsmodule.LogsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogTagsProviderTest {
  @Test
  fun anAppLogIsSentToTheMonitoringLogsWithTheDeviceTags() {
    (RuntimeEnvironment.getApplication() as App).component()
    // The SDK is looked up only after the app component has been built just above.
    val sdk = sdk.SdkInstances.get(null)
    val logs = (sdk.getFeature("logs")!!.wrappedFeature as LogsModule).dataWriter

    GlobalLogger.error(IllegalStateException("boom"), "tag", "it failed", ErrorCode.Error)

    // The writer is read under its own lock, and last picks the newest entry with this message.
    val (message, attributes) = synchronized(logs) { logs.last { it.first == "it failed" } }
    assertEquals("tag", attributes["tag"])
    assertEquals("java.lang.IllegalStateException: boom", attributes["error.message"])
    assertTrue(sdk.userProperties.containsKey("app_installation_id"))
  }
}
