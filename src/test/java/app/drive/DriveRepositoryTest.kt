/*
 * Tests the Google Drive repository from the application component through its flow functions:
 * folder lookup and sync, writing a synced file twice, and reading a stored value. gated runs a
 * flow with a fresh gate so a flow that stops early still yields a value to check. Each test uses
 * its own account name, so one test's folders and files do not meet another's.
 */
package app.drive

import android.accounts.Account
import app.App
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class)
@RunWith(RobolectricTestRunner::class)
class DriveRepositoryTest {
    private val component = (RuntimeEnvironment.getApplication() as App).component()
    private val repository = component.driveRepository
    private val scope = object : ju.CoroutineScope {
        override val coroutineContext = EmptyCoroutineContext
    }

    /** Runs a flow as a binding does: a stopped flow gives the failure its gate kept. */
    private suspend fun gated(flow: suspend (Ref.ObjectRef<aj.BindingScope?>) -> Any?): Any? {
        val gate = Ref.ObjectRef<aj.BindingScope?>()
        return try {
            flow(gate)
        } catch (e: aj.a_2) {
            // The flow must have set gate before throwing; otherwise the !! fails the test with a
            // NullPointerException.
            gate.element!!.b()
        }
    }

    @Test
    fun aSyncedFolderIsFoundInsideTheAppFolderAndAMissingOneStopsTheLookup() = runBlocking {
        val account = GoogleAccount(GoogleSignInAccount("folders@example.com"))

        // Before any sync the keys folder is missing, so the lookup stops and its failure carries
        // a GoogleDriveError.
        val missing = gated { scope.DriveFolderLookup(it, account, repository, "keys") }
        assertTrue((missing as zi.b_2).b is GoogleDriveError)

        val made = gated { scope.FolderSyncCoroutine(it, account, repository, "keys") } as zi.c_2
        // Syncing again gives the same result, so an existing folder is reused rather than made
        // twice, and a lookup now finds it.
        assertEquals(made, gated { scope.FolderSyncCoroutine(it, account, repository, "keys") })
        assertEquals(made, gated { scope.DriveFolderLookup(it, account, repository, "keys") })
    }

    @Test
    fun theAccountSyncWritesAFileAndThenReplacesItsContent() = runBlocking {
        val account = GoogleAccount(GoogleSignInAccount("sync@example.com"))
        val callback = object : app.storage2.StorageCallback {}
        suspend fun sync(text: String) = AccountSyncFlow(Ref.ObjectRef(), account, repository, "state.bin", callback,
            app.bytes.ByteString(text.toByteArray())).run(scope)

        assertTrue(sync("one").isOk)
        // The second sync writes over the first, as the content read back below shows.
        assertTrue(sync("two").isOk)

        val drive = (repository.createService(Account("sync@example.com", "com.google")) as outcome.Success).value
        val folder = repository.findFolder(drive).value!!
        val file = (repository.readValue(drive, folder, "state.bin") as outcome.Success).value!!
        // The file is found by service, folder and name, and its downloaded bytes decode as UTF-8
        // to two.
        assertEquals("two", (component.driveStorage.downloadFile(drive, file) as outcome.Success).value.utf8())
    }

    @Test
    fun aStoredValueIsReadBackAndAMissingOneIsNull() = runBlocking {
        val account = GoogleAccount(GoogleSignInAccount("read@example.com"))
        component.driveStorage.setValue(KeyValueStoreAccount(Account("read@example.com", "com.google")), "note", "hello")

        // A value set under key note is read back by the name note.txt, so a key maps to a .txt
        // file; an unknown name gives null.
        assertEquals("hello", ReadFileContentFlow(Ref.ObjectRef(), account, component.driveStorage, "note.txt").run(scope).value)
        assertEquals(null, ReadFileContentFlow(Ref.ObjectRef(), account, component.driveStorage, "other.txt").run(scope).value)
    }
}
