/*
 * Feeds lightning invoice text to the app's invoice handlers and checks the LightningInvoice they
 * return, or null when the text is rejected. The first test uses the BOLT 11 sample and then the
 * same text with one data character changed. The second test builds its own invoices: invoice lays
 * out 5-bit words for a timestamp, payment hash, payee and expiry and signs them with the spec
 * key. bech32 then adds the prefix, the separator and the checksum. groups and bytes convert
 * between bytes and 5-bit words, and fixed gives r and s a width of 32 bytes.
 */
package lightning

import app.App
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ECKey
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class InvoiceHandlerTest {
    private val component = (RuntimeEnvironment.getApplication() as App).component()

    @Test
    fun specInvoiceGivesThePayeeItsSignatureRecovers() {
        // BOLT 11's example "$3 for a cup of coffee within one minute", signed by the spec's node key.
        val text = "lnbc2500u1pvjluezsp5zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zyg3zygspp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqf" +
            "qypqdq5xysxxatsyp3k7enxv4jsxqzpu9qrsgquk0rl77nj30yxdy8j9vdx85fkpmdla2087ne0xh8nhedh8w27kyke0lp53ut353s06fv3qfegext0eh0ymjpf39tuven09sam30g4vgpfna3rh"
        // 2500u is 2500 × 100,000 = 250,000,000 millisatoshi, and the sample is expected to be
        // past its one-minute expiry, so isExpired is true.
        assertEquals(LightningInvoice(SPEC_PAYEE, "0001020304050607080900010203040506070809000102030405060708090102", true, zq.t_2(250_000_000L)), parse(text))
        // Index 40 lies in the data part. Swapping q and p there changes one 5-bit word, and the
        // altered text must not yield an invoice.
        assertNull(parse(text.substring(0, 40) + (if (text[40] == 'q') 'p' else 'q') + text.substring(41)))
    }

    @Test
    fun invoiceNamingItsPayeeMustBeSignedByItAndExpiresAfterItsExpiry() {
        val now = System.currentTimeMillis() / 1000
        // The 52 words of 31 carry 260 one bits, of which the hash keeps 256, hence "ff" repeated
        // 32 times.
        assertEquals(LightningInvoice(SPEC_PAYEE, "ff".repeat(32), false, zq.t_2(250_000_000L)), parse(invoice(now, SPEC_PAYEE)))
        // Made an hour ago with a 20 s expiry, the invoice is expired.
        assertEquals(true, parse(invoice(now - 3600, SPEC_PAYEE))!!.isExpired)
        // The named payee is the public key of private key 10, which did not sign, so the invoice
        // is rejected.
        assertNull(parse(invoice(now, Hex.toHexString(ECKey.fromPrivate(BigInteger.TEN).pubKey))))
    }

    /** The invoice that the app's handler parses from [text], off the caller's thread. */
    private fun parse(text: String) = runBlocking { component.invoiceHandlers.apply(text).handle() as LightningInvoice? }

    /** An invoice made at [timestamp] for 2500 u: payment hash of all-one bits, payee [payee], expiry 20 s, signed by the spec's key. */
    private fun invoice(timestamp: Long, payee: String): String {
        // Seven words hold the 35-bit timestamp, high word first. Each tagged field is a type
        // word, a two-word length (high × 32 + low) and its data. So 1, 1, 20 gives 52 words for
        // the hash, and 19, 1, 21 gives 53 words, enough for the 264 bits of a 33-byte key. Then
        // 6, 0, 1, 20 is one word of expiry holding 20.
        val words = (6 downTo 0).map { (timestamp shr (5 * it)).toInt() and 31 } + listOf(1, 1, 20) + List(52) { 31 } +
            listOf(19, 1, 21) + groups(Hex.decode(payee)) + listOf(6, 0, 1, 20)
        // The signature covers the prefix's bytes followed by the data words packed into bytes and
        // zero-padded to a whole byte.
        val hash = Sha256Hash.of("lnbc2500u".toByteArray() + bytes(words))
        val signature = SPEC_KEY.sign(hash)
        // 32 bytes of r, 32 of s and one recovery id make 65 bytes, which groups turns into
        // exactly 104 words.
        val signed = fixed(signature.r) + fixed(signature.s) + byteArrayOf(SPEC_KEY.findRecoveryId(hash, signature))
        return bech32("lnbc2500u", words + groups(signed))
    }

    /**
     * toByteArray is big-endian and may add a leading zero sign byte or give fewer than 32 bytes.
     * Keeping the last 32 and left-padding with zeros fixes the width, so a 33-byte array that
     * starts with 0 becomes its last 32 bytes.
     */
    private fun fixed(n: BigInteger) = n.toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    private fun groups(bytes: ByteArray): List<Int> {
        val bits = bytes.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
        // Bits are zero-padded to a multiple of 5: 33 bytes give 264 bits, which are padded to
        // 265, so 53 words.
        return bits.padEnd((bits.length + 4) / 5 * 5, '0').chunked(5).map { it.toInt(2) }
    }

    private fun bytes(words: List<Int>): ByteArray {
        val bits = words.joinToString("") { it.toString(2).padStart(5, '0') }
        // Words are packed 5 bits each and zero-padded to a multiple of 8.
        return bits.padEnd((bits.length + 7) / 8 * 8, '0').chunked(8).map { it.toInt(2).toByte() }.toByteArray()
    }

    private fun bech32(hrp: String, words: List<Int>): String {
        val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        // The checksum input is the high 3 bits of each prefix character, a 0, the low 5 bits of
        // each character, the data words, and six zero words that hold the checksum's place.
        for (v in hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 } + words + List(6) { 0 }) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            // Each of the five bits shifted out of the top decides whether its generator value is
            // folded in.
            for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor generator[i]
        }
        // The final xor with 1 is the Bech32 constant, as opposed to Bech32m.
        val mod = chk xor 1
        // The six checksum words come from the low 30 bits, highest 5 first, and every word is
        // written as its CHARSET character.
        return hrp + "1" + (words + (0 until 6).map { (mod shr (5 * (5 - it))) and 31 }).joinToString("") { CHARSET[it].toString() }
    }

    private companion object {
        const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
        const val SPEC_PAYEE = "03e7156ae33b0a208d0744199163177e909e80176e55d97a2f221ede0f934dd9ad"
        val SPEC_KEY: ECKey = ECKey.fromPrivate(Hex.decode("e126f68f7eafcc8b74f54d269fe206be715000f94dac067d1c04a8ca3b2db734"))
    }
}
