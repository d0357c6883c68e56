/*
 * Runs the upsert coroutine against the app graph's drive storage under Robolectric and checks
 * both what it returns and what it leaves stored. Both tests go through one helper, which calls
 * the flow in a bare scope and turns the stop exception into a returned value. A stopped and a
 * completed flow therefore both arrive as plain results that can be compared. The storage comes
 * from the shared graph, so the second upsert in a test sees what the first one wrote.
 */
package app.drive

import android.accounts.Account
import app.App
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Success

@RunWith(RobolectricTestRunner::class)
class UpsertFileCoroutineTest {
    private val drive = (RuntimeEnvironment.getApplication() as App).component().driveStorage

    /** Runs the flow as a binding does: a stopped flow gives the failure its gate kept. */
    private suspend fun upsert(account: GoogleAccount, data: String): Any? {
        // The ref starts empty, and the catch reads it with !!, so the flow must fill it before it
        // throws.
        val gate = Ref.ObjectRef<aj.BindingScope?>()
        val scope = object : ju.CoroutineScope {
            // The scope carries no Job or dispatcher of its own.
            override val coroutineContext: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
        }
        return try {
            scope.UpsertFileCoroutine(gate, account, drive, "note.txt", data)
        } catch (e: aj.a_2) {
            gate.element!!.b()
        }
    }

    @Test
    fun theFlowWritesAndThenReplacesTheNamedFile() = runBlocking {
        val account = GoogleAccount(GoogleSignInAccount("erin@example.com"))

        assertEquals(zi.c_2(Unit), upsert(account, "one"))
        // The same name is written a second time, so the flow must replace the file rather than
        // add one; the read below expects the later data.
        assertEquals(zi.c_2(Unit), upsert(account, "two"))

        // The value is read back through a key-value view of the same account under "note", not
        // the "note.txt" given to the flow.
        assertEquals(Success<String?, Throwable>("two"), drive.getValue(KeyValueStoreAccount(Account("erin@example.com", "com.google")), "note"))
    }

    @Test
    fun anAccountWithoutANameStopsTheFlowWithItsFailure() = runBlocking {
        // A sign-in account with a null name gives the flow no account name, and the test expects
        // the stop path with an IllegalStateException in its value.
        val stopped = upsert(GoogleAccount(GoogleSignInAccount(null)), "one")

        assertTrue((stopped as zi.b_2).b is IllegalStateException)
    }
}
