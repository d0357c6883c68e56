package eak

import android.graphics.Bitmap
import app.android.R
import app.cloudbackup.CloudBackup
import app.pdf.annotation.DocumentBytesCoroutine
import app.pdf.annotation.LoadTemplateCoroutine
import app.pdf.annotation.PdfColor
import app.pdf.annotation.PdfDocument
import app.pdf.annotation.PdfFrame
import app.pdf.annotation.TextAnnotation
import app.pdf.annotation.TextDrawCoroutine
import app.pdf.annotation.WritePageCoroutine
import app.storage2.FileStorage
import app.template.TemplateContext
import cloudstore.KeyShare
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import keybox.KeyboxAccount
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope
import okio.ByteString
import outcome.Failure
import outcome.Result
import outcome.Success

/**
 * The emergency access kit: the shipped one-page template filled with the account's id (linked to
 * the account on its server) and its mobile key backup, as text and as a QR code; saved as a file
 * and kept in the cloud account's store.
 */
class EmergencyAccessKit(
    private val templateContext: TemplateContext,
    private val files: FileStorage,
    private val serverUrl: String,
    private val store: EakBackupStore,
) {
    /** The template with the account's data; a template that is no PDF gives InvalidDataError. */
    suspend fun fill(account: KeyboxAccount, backup: CloudBackup, template: rv.m_2 = template()): Result<ByteString, Any?> =
        coroutineScope {
            val loaded = runStep<Result<PdfDocument, Any?>>(LoadTemplateCoroutine(templateContext, template, null))
            val document = (loaded as? Success)?.value ?: return@coroutineScope Failure((loaded as Failure).error)
            document.use {
                val id = account.accountId.value
                val steps = listOf(
                    TextDrawCoroutine(it, TextAnnotation("Account: $id", 12f, PdfColor()), 0, PdfFrame(72f, 660f, 468f, 20f), "$serverUrl/api/accounts/$id", null),
                    TextDrawCoroutine(it, TextAnnotation("Mobile key backup: ${backup.content}", 12f, PdfColor()), 0, PdfFrame(72f, 560f, 468f, 80f), null, null),
                    WritePageCoroutine(it, rv.m_2(qrCode(backup.content)), 0, PdfFrame(72f, 320f, 200f, 200f), null, null),
                )
                for (draw in steps) {
                    val drawn = runStep<Result<Unit, Any?>>(draw)
                    if (drawn is Failure) return@coroutineScope Failure(drawn.error)
                }
                runStep<Result<ByteString, Any?>>(DocumentBytesCoroutine(it, null))
            }
        }

    /** Fills the kit, saves it as FILE and puts it in the cloud account's store; a failed save or store is the result. */
    suspend fun repair(session: KeyboxAccount, account: KeyShare, backup: CloudBackup): Result<ByteString, Any?> {
        val kit = fill(session, backup)
        if (kit is Success) {
            val saved = files.writeBytes(FILE, kit.value.toByteArray())
            if (saved is result.Failure) return Failure(saved.error)
            val kept = store.saveKit(account, kit.value)
            if (kept is Failure) return Failure(kept.error)
        }
        return kit
    }

    private fun template() =
        rv.m_2(templateContext.context.resources.openRawResource(R.raw.emergency_access_kit_template).use { it.readBytes() })

    /** Runs one of the PDF steps, which take a scope and a continuation. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> kotlinx.coroutines.CoroutineScope.runStep(step: Any): T = suspendCoroutine { continuation ->
        (step as suspend kotlinx.coroutines.CoroutineScope.() -> T).startCoroutine(this, continuation)
    }

    companion object {
        /** The kit's file, under the app's files folder. */
        const val FILE = "emergency-access-kit.pdf"

        /** The text as a black-on-white QR code, in PNG. */
        private fun qrCode(text: String): ByteArray {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) 0xff000000.toInt() else 0xffffffff.toInt()
            }
            val out = ByteArrayOutputStream()
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
            return out.toByteArray()
        }
    }
}
