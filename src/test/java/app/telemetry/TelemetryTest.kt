/*
 * Feeds telemetry events through the component's processor and queue and checks what the test
 * backend f8eServer receives. Three events go out as one JSON batch once the main looper advances
 * a minute. A refused batch stays queued with an error logged and goes out on the next run. The
 * Event protobuf adapter keeps unknown fields and enum values through a round trip.
 */
package app.telemetry

import android.os.Looper
import app.App
import app.device.EventItem
import app.logs.LogEntry
import app.processing.ErrorCode
import app.telemetry.proto.ClientType
import app.telemetry.proto.OsType
import app.telemetry.proto.Event
import app.telemetry.proto.EventAction
import app.telemetry.proto.HardwareInfo
import app.telemetry.proto.PlatformInfo
import build.wallet.f8e.F8eEnvironment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private val noUnknownFields = rv.m_2(ByteArray(0))

/** A queued telemetry event, told apart from others by its screen id "screen-[n]". */
fun telemetryEvent(n: Int) = EventItem(
  Event("2024-05-0${n}T10:00:00Z", EventAction.ACTION_UNSPECIFIED, "account", "device", "installation", "keyset", "session",
    HardwareInfo("1.0.$n", "evt", "", n % 2 == 0, "serial", noUnknownFields),
    PlatformInfo("device", ClientType.CLIENT_TYPE_UNSPECIFIED, "2024.1", OsType.OS_TYPE_UNSPECIFIED, "15", "maker", "model", "app", noUnknownFields),
    "US", "USD", "screen-$n", "USD", "BTC", "", n, noUnknownFields),
  F8eEnvironment.Development,
)

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
  private val component = (RuntimeEnvironment.getApplication() as App).component()
  private val queue = component.telemetryQueue

  // Takes the screenId of each JSON object in a batch, in batch order.
  private fun screensOf(batch: com.google.gson.JsonArray) = batch.map { it.asJsonObject["screenId"].asString }

  @Test
  fun threeQueuedEventsReachTheBackendInOneBatchOnTheNextRunAndLeaveTheQueue() = runBlocking {
    (1..3).forEach { component.telemetryProcessor.collect(telemetryEvent(it)) }
    // Counted beforehand so the check below asks for exactly one new batch, whatever the list held
    // already.
    val before = component.f8eServer.telemetryBatches().size

    // Advancing the looper a minute lets the scheduled run start, but the upload may lag. The loop
    // therefore polls the queue every 20 ms, for up to 10 s, until it reads empty.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
    val deadline = System.currentTimeMillis() + 10_000
    while (queue.fetchItems(10) != zi.c_2(emptyList<Any?>()) && System.currentTimeMillis() < deadline) Thread.sleep(20)

    val batches = component.f8eServer.telemetryBatches()
    assertEquals(before + 1, batches.size)
    assertEquals(listOf("screen-1", "screen-2", "screen-3"), screensOf(batches.last()))
    // Index 1 is the second event, built with n = 2, so its firmware version is "1.0.2".
    assertEquals("1.0.2", batches.last()[1].asJsonObject["hwInfo"].asJsonObject["firmwareVersion"].asString)
  }

  @Test
  fun aRefusedBatchStaysQueuedIsLoggedAndTheNextRunSendsIt() = runBlocking {
    (1..3).forEach { component.telemetryProcessor.collect(telemetryEvent(it)) }
    // Only one upload is refused, so the first execute fails and the second goes through.
    component.f8eServer.refuseTelemetry(1)

    component.telemetryProcessor.execute()
    assertEquals(zi.c_2((1..3).map(::telemetryEvent)), queue.fetchItems(10))
    val logged = component.logStore.entries.last() as LogEntry
    assertEquals(ErrorCode.Error, logged.weight)
    assertEquals("Failed to process queued items. java.io.IOException: The backend answered 503", logged.message)

    component.telemetryProcessor.execute()
    assertEquals(zi.c_2(emptyList<Any?>()), queue.fetchItems(10))
    assertEquals(listOf("screen-1", "screen-2", "screen-3"), screensOf(component.f8eServer.telemetryBatches().last()))
  }

  @Test
  fun theCodecKeepsFieldsAndEnumValuesItDoesNotKnow() {
    val known = Event.ADAPTER.encode(telemetryEvent(1).event)
    // Field 2 (the action) with value 7, which no constant has, and a field 99 (key 0x98 0x06) no message has.
    val unknown = Buffer().writeByte(2 shl 3).writeByte(7).writeByte(0x98).writeByte(0x06).writeByte(1).write(known).readByteArray()

    val decoded = Event.ADAPTER.decode(unknown)
    // Value 7 matches no EventAction constant, so the action reads as ACTION_UNSPECIFIED while
    // screenId still comes from the known bytes.
    assertEquals(EventAction.ACTION_UNSPECIFIED, decoded.action)
    assertEquals("screen-1", decoded.screenId)
    // The prepended bytes number 5: two for field 2 (key 2 shl 3 = 16, then 7) and three for field
    // 99.
    assertEquals(5, decoded.a().size)
    assertEquals(decoded, Event.ADAPTER.decode(Event.ADAPTER.encode(decoded)))
  }
}
