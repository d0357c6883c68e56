/*
 * Tests the graph's shared in-memory log store and a fresh instance. It covers capacity and order,
 * the capture of a failing file read logged by app code, and the single error entry that a dynamic
 * log emits. The graph store is shared across tests, so the first test clears it before and after
 * its use.
 */
package app.logging

import app.App
import app.logs.LogEntry
import app.processing.ErrorCode
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InMemoryLogStoreTest {
  private fun entry(message: String) = LogEntry(Instant.fromEpochMilliseconds(0), ErrorCode.Info, "tag", null, message)

  @Test
  fun theGraphsStoreKeepsTheNewestThousandEntriesInOrder() {
    val store = (RuntimeEnvironment.getApplication() as App).component().logStore
    store.clear()
    (0..1000).forEach { store.append(entry("m$it")) }

    val entries = store.entries.map { (it as LogEntry).message }
    assertEquals(1000, entries.size)
    assertEquals("m1", entries.first())
    assertEquals("m1000", entries.last())
    store.clear()
    assertEquals(0, store.entries.size)
  }

  @Test
  fun theAppsLogCallsAreKeptInTheGraphsStore() = runBlocking {
    val component = (RuntimeEnvironment.getApplication() as App).component()
    component.fileStorage.readString("missing.txt")

    // The failed read is the most recent thing logged, so the last entry is the one it produced.
    val entry = component.logStore.entries.last() as LogEntry
    assertEquals(ErrorCode.Error, entry.weight)
    assertTrue(entry.message.startsWith("Failed to read file [missing.txt] as string."))
    assertTrue(entry.throwable is java.io.FileNotFoundException)
  }

  @Test
  fun aDynamicLogGivesOneErrorEntrySayingItIsNotSupported() = runBlocking {
    // toList collects the whole flow, so the flow must complete. It emits one list holding one
    // entry.
    val emitted = InMemoryLogStore().openDynamicLog(ErrorCode.Debug, "tag").toList()

    val entry = (emitted.single() as List<*>).single() as LogEntry
    assertEquals(ErrorCode.Error, entry.weight)
    assertEquals("Dynamic logs not supported, use another LogStore", entry.message)
  }
}
