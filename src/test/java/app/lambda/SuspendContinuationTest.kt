/*
 * Calls the store holder's load with a raw continuation while its mutex is held. It checks that
 * the call suspends and later completes through that continuation with the file's bytes.
 */
package app.lambda

import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SuspendContinuationTest {
  @Test
  fun loadWaitingForTheLockResumesThroughTheContinuation() = runBlocking<Unit> {
    val file = File.createTempFile("store", ".pb").apply { writeText("data") }
    val holder = StateHolder(FileHolder { file })
    holder.mutex.lock()
    // suspendCoroutineUninterceptedOrReturn hands load the async's continuation, which load must
    // resume once the lock is free.
    val read = async { suspendCoroutineUninterceptedOrReturn<Any?> { holder.load(null, it) } }
    // yield lets the async start and reach the held lock before the check.
    yield()
    assertFalse(read.isCompleted)
    holder.mutex.unlock()
    assertEquals("data", String(read.await() as ByteArray))
    file.delete()
  }
}
