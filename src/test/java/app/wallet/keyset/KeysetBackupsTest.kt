/*
 * Exercises the component's symmetric sealing and keyset backups under Robolectric. Sealed data
 * opens only with the same key and unchanged bytes. A keyset backup encodes to a Payload whose key
 * the hardware sealed, decodes back to an equal keyset, and fails to decode once the hardware is
 * locked.
 */
package app.wallet.keyset

import app.App
import app.result.Failure
import app.result.Success
import build.wallet.core.ChaCha20Poly1305Exception
import build.wallet.crypto.SymmetricKeyImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeysetBackupsTest {
    private val component = (RuntimeEnvironment.getApplication() as App).component()
    private val none = rv.m_2(ByteArray(0))

    @Test
    fun sealedDataOpensOnlyWithItsKeyAndUntouched() {
        val encryptor = component.symmetricKeyEncryptor
        val key = encryptor.generateKey()
        val sealed = encryptor.seal("keyset".toByteArray(), key)
        // 6 is the length of "keyset", so the ciphertext is as long as the plaintext, with a
        // 24-byte nonce and a 16-byte tag kept beside it.
        assertEquals(listOf(6, 24, 16), listOf(sealed.ciphertext!!.size, sealed.nonce!!.size, sealed.tag!!.size))
        assertArrayEquals("keyset".toByteArray(), encryptor.unseal(sealed, key))

        val tampered = sealed.ciphertext!!.toByteArray().also { it[0] = (it[0] + 1).toByte() }
        assertThrows(ChaCha20Poly1305Exception.DecryptException::class.java) {
            encryptor.unseal(SealedData(rv.m_2(tampered), sealed.nonce, sealed.tag, none), key)
        }
        assertThrows(ChaCha20Poly1305Exception.DecryptException::class.java) { encryptor.unseal(sealed, encryptor.generateKey()) }
        // A 16-byte key is refused as InvalidKey rather than failing decryption like the wrong key
        // above.
        assertThrows(ChaCha20Poly1305Exception.InvalidKey::class.java) { encryptor.unseal(sealed, SymmetricKeyImpl(rv.m_2(ByteArray(16)))) }
    }

    @Test
    fun backupEncodesAndDecodesThroughTheHardware() = runBlocking {
        val origin = Origin("73c5da0a", "84'/0'/0'", none)
        val hardware = SpendingPublicKey(origin, "xpub6CatWdiZiodm", "0", Wildcard.UNHARDENED, none)
        val keyset = ActiveSpendingKeyset("keyset-1", BitcoinNetworkType.SIGNET, AppSpendingKey(hardware, "xprv9s21ZrQH143K", none),
            hardware, SpendingPublicKey(null, "xpub661MyMwAqRbc", null, Wildcard.NONE, none), none)

        val bytes = (component.keysetBackups.encode(keyset) as Success).value
        // The keyset is only in the sealed part, under the key that the hardware sealed.
        val backup = Payload.ADAPTER.decode(bytes).backupV1!!
        // ISO-8859-1 maps each byte to one char, so a plain "keyset-1" in the bytes would show up
        // as a substring.
        assertFalse(String(bytes, Charsets.ISO_8859_1).contains("keyset-1"))
        // 72 bytes: a 24-byte nonce, a 32-byte key and a 16-byte tag.
        assertEquals(24 + 32 + 16, backup.hwEncryptionKeyCiphertext!!.size)
        val decoded = (component.keysetBackups.decode(bytes) as Success).value
        assertEquals(keyset, decoded)
        // The f8e key was built with a null origin and comes back with none.
        assertNull(decoded.f8eKey!!.origin)

        // A locked hardware does not open its key.
        component.nfcTransactor.transact { session, commands -> commands.lockDevice(session) }
        assertTrue(component.keysetBackups.decode(bytes) is Failure)
    }
}
