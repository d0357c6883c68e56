/*
 * Drives SyncRepository.sync under Robolectric, with a signed-in account or with none. It seeds
 * the local backup store and drive storage through the component, then checks the
 * CloudBackupStatus it returns for the mobile key and EAK backups. Sign-in goes through
 * tj.k_2.a(app).signIn. It is undone with null after each test, so one test's account doesn't
 * reach the next.
 */
package app.sync

import account.AccountId
import android.accounts.Account
import app.App
import app.cloudbackup.CloudBackup
import app.cloudbackup.CloudBackupRepository
import app.drive.KeyValueStoreAccount
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import eak.EakBackupStore
import keybox.KeyboxAccount
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import app.http.pipeline.InitialLoading
import loading.Loaded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Success

@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component()

    @After
    fun signOut() = tj.k_2.a(app).signIn(null)

    /**
     * Returns the drive context for the named account, built before the sign-in call. The test
     * reads and writes drive values through it.
     */
    private fun signIn(name: String) = KeyValueStoreAccount(Account(name, "com.google")).also {
        tj.k_2.a(app).signIn(GoogleSignInAccount(name))
    }

    @Test
    fun syncRepairsAMissingCloudBackupFromTheLocalOne() = runBlocking {
        val ctx = signIn("carol@example.com")
        component.localBackupStore.setBackup("acct-1", CloudBackup("backup-v1"))
        // The kit under EakBackupStore.KEY makes the EAK backup present. No cloud copy of the
        // mobile key backup is stored, so sync has something to repair.
        component.driveStorage.setValue(ctx, EakBackupStore.KEY, "kit")

        val status = component.syncRepository.sync(KeyboxAccount(AccountId("acct-1")))

        assertTrue(status.mobileKeyBackupStatus is MobileKeyHealthy)
        assertTrue(status.eakBackupStatus is EakHealthy)
        assertEquals(Success<String?, Throwable>("backup-v1"), component.driveStorage.getValue(ctx, CloudBackupRepository.KEY))
    }

    @Test
    fun withoutALocalBackupOrKitBothAreMissing() = runBlocking {
        signIn("dave@example.com")

        val status = component.syncRepository.sync(KeyboxAccount(AccountId("acct-2")))

        assertEquals(CloudBackupStatus(MobileKeyBackupMissing.INSTANCE, EakBackupMissing.INSTANCE), status)
    }

    @Test
    fun withNobodySignedInBothBackupsAreUnavailable() = runBlocking {
        val status = component.syncRepository.sync(KeyboxAccount(AccountId("acct-3")))

        assertEquals(CloudBackupStatus(MobileKeyBackupUnavailable, EakBackupUnavailable), status)
    }

    @Test
    fun anAccountEventRunsSyncAndTheStatusIsPublished() = runBlocking {
        signIn("gus@example.com")
        val repository = component.syncRepository
        assertEquals(InitialLoading.INSTANCE, repository.eakBackupStatus.value)

        // EmitToFlow feeds an account event, and the status is published later. The test therefore
        // waits up to ten seconds for eakBackupStatus to leave InitialLoading before reading
        // mobileKeyBackupStatus.
        EmitToFlow(repository, KeyboxAccount(AccountId("acct-4"))).emitValue()

        val eak = withTimeout(10.seconds) { repository.eakBackupStatus.first { it != InitialLoading.INSTANCE } }
        assertEquals(listOf(Loaded(MobileKeyBackupMissing.INSTANCE), Loaded(EakBackupMissing.INSTANCE)), listOf(repository.mobileKeyBackupStatus.value, eak))
    }
}
