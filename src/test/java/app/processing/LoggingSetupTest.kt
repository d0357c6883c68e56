/*
 * Checks the app's logging setup. A Verbose message is dropped, while a Debug one reaches the
 * app's log store with the App tag and the Debug weight. A single log call also writes exactly one
 * line to the platform log.
 */
package app.processing

import app.App
import app.logs.LogEntry
import logging.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggingSetupTest {
  @Test
  fun theStartLogsFromTheBuildsLeastLevelOnUnderTheAppsTag() {
    val store = (RuntimeEnvironment.getApplication() as App).component().logStore
    // The store is cleared first so the single entry read below comes only from these two calls.
    store.clear()
    logging.log(LogLevel.Verbose) { "below the least level" }
    logging.log(LogLevel.Debug) { "kept" }

    val entry = store.entries.single() as LogEntry
    assertEquals("kept", entry.message)
    assertEquals(ErrorCode.Debug, entry.weight)
    assertEquals("App", entry.tag)
  }

  @Test
  fun oneLogCallGivesOnePlatformLogLine() {
    (RuntimeEnvironment.getApplication() as App).component()
    ShadowLog.clear()
    logging.log(LogLevel.Warn) { "once on the platform log" }

    // Counting matches instead of checking presence makes the test fail if the line is written
    // twice.
    assertEquals(1, ShadowLog.getLogsForTag("App").count { it.msg == "once on the platform log" })
  }
}
