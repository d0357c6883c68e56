package nfc

import android.nfc.tech.IsoDep
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** The one thread that talks to NFC tags, so exchanges with a tag never overlap. */
@JvmField
val nfcDispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor { Thread(it, "NfcIO").apply { isDaemon = true } }.asCoroutineDispatcher()

/** Sends [payload] to the tag and gives its response. */
class TransceiveLambda(private val isoDep: IsoDep, private val payload: ByteString) : suspend (CoroutineScope) -> ByteString {
  override suspend fun invoke(scope: CoroutineScope): ByteString = isoDep.transceive(payload.toByteArray()).toByteString()
}
