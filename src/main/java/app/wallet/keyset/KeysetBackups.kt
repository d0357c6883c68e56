package app.wallet.keyset

import app.nfc.AppError
import app.nfc.NfcTransactor
import app.result.Failure
import app.result.Result
import app.result.Success
import build.wallet.core.XChaCha20Poly1305
import build.wallet.crypto.SymmetricKeyImpl
import java.security.SecureRandom

/**
 * Seals data under a symmetric key with the core library's XChaCha20-Poly1305, parted as [SealedData] keeps
 * it: the ciphertext, a new random 24-byte nonce, and the 16-byte tag.
 */
class SymmetricKeyEncryptor(private val random: SecureRandom = SecureRandom()) {
  fun generateKey(): SymmetricKeyImpl = SymmetricKeyImpl(rv.m_2(ByteArray(32).also(random::nextBytes)))

  fun seal(data: ByteArray, key: SymmetricKeyImpl): SealedData {
    val nonce = ByteArray(24).also(random::nextBytes)
    val sealed = XChaCha20Poly1305(key.raw.toByteArray()).encrypt(nonce, data, ByteArray(0))
    return SealedData(rv.m_2(sealed.copyOf(sealed.size - TAG_SIZE)), rv.m_2(nonce),
      rv.m_2(sealed.copyOfRange(sealed.size - TAG_SIZE, sealed.size)), rv.m_2(ByteArray(0)))
  }

  /** The data that [sealed] holds; a ChaCha20Poly1305Exception when the key or any of its parts is not the one sealed. */
  fun unseal(sealed: SealedData, key: SymmetricKeyImpl): ByteArray = XChaCha20Poly1305(key.raw.toByteArray())
    .decrypt(sealed.nonce!!.toByteArray(), sealed.ciphertext!!.toByteArray() + sealed.tag!!.toByteArray(), ByteArray(0))

  private companion object {
    const val TAG_SIZE = 16
  }
}

/**
 * A keyset's full-account backup, as the wire bytes of its [Payload]: the keyset is sealed under a new key,
 * and the hardware seals that key, so that only the hardware opens the backup again.
 */
class KeysetBackups(private val encryptor: SymmetricKeyEncryptor, private val nfc: NfcTransactor) {
  suspend fun encode(keyset: ActiveSpendingKeyset): Result<ByteArray, AppError> {
    val key = encryptor.generateKey()
    val sealedKey = when (val sealed = nfc.transact { session, commands -> commands.sealKey(session, key.raw.toByteArray().map { it.toUByte() }) }) {
      is Success -> sealed.value
      is Failure -> return sealed
    }
    val backup = Backup(rv.m_2(ByteArray(sealedKey.size) { sealedKey[it].toByte() }), encryptor.seal(keyset.encode(), key), rv.m_2(ByteArray(0)))
    return Success(Payload(backup, rv.m_2(ByteArray(0))).encode())
  }

  suspend fun decode(payload: ByteArray): Result<ActiveSpendingKeyset, AppError> {
    val backup = Payload.ADAPTER.decode(payload).backupV1!!
    val sealedKey = backup.hwEncryptionKeyCiphertext!!.toByteArray().map { it.toUByte() }
    val key = when (val unsealed = nfc.transact { session, commands -> commands.unsealKey(session, sealedKey) }) {
      is Success -> SymmetricKeyImpl(rv.m_2(ByteArray(unsealed.value.size) { unsealed.value[it].toByte() }))
      is Failure -> return unsealed
    }
    return Success(ActiveSpendingKeyset.ADAPTER.decode(encryptor.unseal(backup.sealedActiveSpendingKeyset!!, key)))
  }
}
