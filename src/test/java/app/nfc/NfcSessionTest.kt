/*
 * Runs NFC requests and transactions against the graph's sessions, commands and device under
 * Robolectric. The first test covers the request runner: which service it hands the block, the
 * order of callbacks and interceptors, session closing, and how a thrown cause becomes an error.
 * The second covers wipe and fingerprint enrollment through the transactor on real and fake
 * hardware, and checks that a closed session refuses commands.
 */
package app.nfc

import app.App
import app.auth.ApiService
import app.config.ApiConfig
import app.interceptor.ApiInterceptorFactory
import app.result.Failure
import app.result.Success
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import nfc.session.NfcSessionTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.RequestInput

@RunWith(RobolectricTestRunner::class)
class NfcSessionTest {
    private val graph = (RuntimeEnvironment.getApplication() as App).component()
    private val sessions = graph.nfcSessions
    private val commands = graph.nfcCommands
    /**
     * A dynamic proxy that returns null for every call, so two services made here differ only by
     * identity.
     */
    private fun service() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, _, _ -> null } as ApiService

    @Test
    fun runnerRunsTheBlockInASessionWithTheChosenCommandsAndMapsFailures() = runBlocking<Unit> {
        val real = service()
        val fake = service()
        val seen = mutableListOf<String>()
        // The interceptor wraps the inner call with a mark before and after it, which shows where
        // it sits in the run.
        val logging: ApiInterceptorFactory = { inner -> { session, service -> seen += "in"; inner(session, service); seen += "out" } }
        val runner = RequestRunner(ApiConfig(real, fake), sessions, listOf(logging))
        // useSecondary true selects the config's second service, the fake, as the block asserts.
        val request = RequestInput(useSecondary = true, startCallbacks = listOf({ seen += "tag" }), endCallbacks = listOf({ seen += "done" }))

        var open: NfcSession? = null
        val outcome = runner.execute(request) { session, service ->
            assertSame(fake, service)
            open = session as NfcSession
            commands.queryStatus(session)
        }
        assertEquals(true, (outcome as Success).value)
        // Start callbacks run before the interceptors, and end callbacks run after them.
        assertEquals(listOf("tag", "in", "out", "done"), seen)
        // The runner closed the session once the block was done.
        assertTrue(open!!.closed)

        // A cause that is not an AppError becomes a GenericError with code 1 and its message.
        val failed = runner.execute(RequestInput(useSecondary = false)) { _, _ -> throw IllegalStateException("tag lost") }
        val error = (failed as Failure).error as GenericError
        assertEquals(1, error.code)
        assertEquals("tag lost", error.message)
    }

    @Test
    fun fingerprintIsEnrolledAfterAWipeAndTheHandlerRunsOnlyOnRealHardware() = runBlocking<Unit> {
        val transactor = graph.nfcTransactor
        // The wipe comes first, so enrollment starts from a cleared device.
        assertEquals(true, (transactor.transact { session, commands -> commands.wipeDevice(session) } as Success).value)
        val ended = mutableListOf<String>()
        fun enrollment(fake: Boolean) =
            NfcSessionTransaction(fake, { session, commands -> commands.startFingerprintEnrollment(session) }, { ended += "cancel" }, { ended += "success" })

        // The real hardware starts an enrollment, which the finger on the sensor completes.
        assertEquals(false, (transactor.transact(enrollment(false)) as Success).value)
        assertTrue(graph.nfcDevice.placeFinger())
        // On fake hardware the handler does not start another enrollment, so the status stays complete.
        assertEquals(true, (transactor.transact(enrollment(true)) as Success).value)
        // Both enrollments ended through the success handler, and none through cancel.
        assertEquals(listOf("success", "success"), ended)

        // A closed session sends nothing to the tag.
        val closed = sessions.toRequest(RequestInput(false)).apply { close() }
        // The inner runBlocking is needed because assertThrows takes a plain block and queryStatus
        // suspends.
        assertThrows(IllegalStateException::class.java) { runBlocking { commands.queryStatus(closed) } }
    }
}
