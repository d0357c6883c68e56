/*
 * Tests Drive-backed key-value storage: values are written, replaced, read and deleted as .txt
 * files in the app data folder. It also checks that an unreachable endpoint comes back as a
 * Failure, and that account loading reports either no account or an error. signedInContext signs a
 * named account in through tj.k_2 and loads it with the cloud store account loader. The After
 * method signs out and clears drive.url, so no test inherits a sign-in or the endpoint set by
 * another.
 */
package app.drive

import android.accounts.Account
import app.App
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Failure
import outcome.Success

@OptIn(com.github.michaelbull.result.annotation.UnsafeResultValueAccess::class, com.github.michaelbull.result.annotation.UnsafeResultErrorAccess::class)
@RunWith(RobolectricTestRunner::class)
class DriveStorageTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component()

    @After
    fun signOut() {
        tj.k_2.a(app).signIn(null)
        System.clearProperty("drive.url")
    }

    private fun signedInContext(name: String): KeyValueStoreAccount {
        tj.k_2.a(app).signIn(GoogleSignInAccount(name))
        // The !! fails with a NullPointerException if no account loads, so the caller must have
        // signed in first.
        val account = runBlocking { component.cloudStoreAccountLoader.loadAccount(DriveDefaults.instance) }.value!!
        return KeyValueStoreAccount(Account(account.account.C, "com.google"))
    }

    @Test
    fun valuesAreWrittenReplacedReadAndDeletedAsFilesOnTheDrive() = runBlocking {
        val drive = component.driveStorage
        val ctx = signedInContext("alice@example.com")

        assertEquals(Success<Unit, Throwable>(Unit), drive.setValue(ctx, "token", "first"))
        // The replacing value has a non-ASCII character, which checks that the text round-trips
        // intact.
        assertEquals(Success<Unit, Throwable>(Unit), drive.setValue(ctx, "token", "second ✓"))
        assertEquals(Success<String?, Throwable>("second ✓"), drive.getValue(ctx, "token"))
        // The second write replaced the file's content: one file keeps the key.
        val service = (drive.createService(ctx.account) as Success).value
        // Files are listed in the appDataFolder space and matched on the key plus .txt.
        val files = service.files().list().setSpaces("appDataFolder").execute().files.filter { it.name == "token.txt" }
        assertEquals(1, files.size)

        assertEquals(Success<Unit, Throwable>(Unit), drive.deleteValue(ctx, "token"))
        assertEquals(Success<String?, Throwable>(null), drive.getValue(ctx, "token"))
        // Deleting a key that is not there succeeds.
        assertEquals(Success<Unit, Throwable>(Unit), drive.deleteValue(ctx, "token"))
    }

    @Test
    fun anUnreachableDriveGivesAFailureNotAnException() = runBlocking {
        val ctx = signedInContext("bob@example.com")
        // The property is set after sign-in, so account loading is unaffected and only the
        // getValue call uses this address.
        System.setProperty("drive.url", "http://127.0.0.1:1/")

        val result = component.driveStorage.getValue(ctx, "token")

        // The failure arrives as a returned value holding a GoogleDriveError; no exception reaches
        // the test.
        assertTrue((result as Failure).error is GoogleDriveError)
    }

    @Test
    fun accountLoadingGivesNullWhenNobodyIsSignedInAndAnErrorWithoutAnAccountName() = runBlocking {
        val loader = component.cloudStoreAccountLoader
        // With nobody signed in the loader succeeds with a null value.
        assertNull(loader.loadAccount(DriveDefaults.instance).value)

        tj.k_2.a(app).signIn(GoogleSignInAccount(null))
        val result = loader.loadAccount(DriveDefaults.instance)

        // A signed-in account with no name gives an error result carrying GoogleAccountError.
        assertTrue(result.isErr && result.error is GoogleAccountError)
    }
}
