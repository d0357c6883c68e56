/*
 * Checks the Emergency Access Kit flow: filling the PDF template for an account, saving it locally
 * and storing it in Google Drive. The first test drives it through syncRepository with a signed-in
 * Google account and a local backup in place, then reads the kit back from file storage and Drive
 * and inspects the PDF; the others check that a Drive failure and a template that is not a PDF
 * come back as Failure values. Fonts come from a test folder before each test, and each test ends
 * by signing in with null.
 */
package eak

import account.AccountId
import android.accounts.Account
import app.App
import app.cloudbackup.CloudBackup
import app.drive.GoogleAccount
import app.drive.GoogleDriveError
import app.drive.KeyValueStoreAccount
import app.pdf.annotation.InvalidDataError
import app.sync.EakHealthy
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import keybox.KeyboxAccount
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.decodeBase64
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import outcome.Failure
import outcome.Success

@RunWith(RobolectricTestRunner::class)
class EmergencyAccessKitTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component()

    @Before
    fun useFontFolder() = pdf.fonts.FontMapperTest.useFontFolder()

    @After
    fun signOut() = tj.k_2.a(app).signIn(null)

    @Test
    fun syncFillsAMissingKitFromTheTemplateSavesItAndPutsItInTheCloud() = runBlocking {
        // Built from the same email as the sign-in below, so reading Drive through it sees what
        // the sync wrote.
        val ctx = KeyValueStoreAccount(Account("kit-owner@example.com", "com.google"))
        tj.k_2.a(app).signIn(GoogleSignInAccount("kit-owner@example.com"))
        component.localBackupStore.setBackup("acct-7", CloudBackup("backup-v7"))

        val status = component.syncRepository.sync(KeyboxAccount(AccountId("acct-7")))

        assertTrue(status.eakBackupStatus is EakHealthy)
        val saved = (component.fileStorage.readBytes(EmergencyAccessKit.FILE) as result.Success).value
        // Drive holds the kit as Base64 text, and its decoded bytes must equal the file saved
        // locally.
        assertArrayEquals(saved, ((component.driveStorage.getValue(ctx, EakBackupStore.KEY) as Success).value as String).decodeBase64()!!.toByteArray())
        Loader.loadPDF(saved).use { pdf ->
            val text = PDFTextStripper().getText(pdf)
            // Passing text as the message shows the extracted PDF text when the check fails.
            assertTrue(text, text.contains("Emergency Access Kit") && text.contains("Account: acct-7") && text.contains("Mobile key backup: backup-v7"))
            val link = pdf.getPage(0).annotations.single() as PDAnnotationLink
            // The single annotation on page 0 must link to the account's page under the client's
            // base URL.
            assertEquals(component.f8eClient.baseUrl + "/api/accounts/acct-7", (link.action as PDActionURI).uri)
            assertTrue(pdf.getPage(0).resources.xObjectNames.any())
        }
    }

    @Test
    fun aKitTheCloudStoreCannotKeepIsAFailure() = runBlocking {
        // System properties are shared by the whole JVM, so the finally block clears this one for
        // later tests.
        System.setProperty("drive.url", "http://127.0.0.1:1/")
        try {
            // The Drive request fails against that address, and repair reports GoogleDriveError as
            // a value instead of throwing.
            val kit = component.emergencyAccessKit.repair(KeyboxAccount(AccountId("acct-9")), GoogleAccount(GoogleSignInAccount("kit-unkept@example.com")), CloudBackup("backup-v9"))

            assertTrue((kit as Failure).error is GoogleDriveError)
        } finally {
            System.clearProperty("drive.url")
        }
    }

    @Test
    fun aTemplateThatIsNoPdfGivesInvalidData() = runBlocking {
        val kit = component.emergencyAccessKit.fill(KeyboxAccount(AccountId("acct-8")), CloudBackup("b"), rv.m_2("not a pdf".toByteArray()))

        // Failure compares by value, so an expected instance built here matches the returned one.
        assertEquals(Failure<Any?, Any?>(InvalidDataError.INSTANCE), kit)
    }
}
