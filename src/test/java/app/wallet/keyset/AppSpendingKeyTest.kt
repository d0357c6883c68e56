/*
 * Checks that AppSpendingKey's text shows block characters in place of the private key.
 */
package app.wallet.keyset

import org.junit.Assert.assertEquals
import org.junit.Test

class AppSpendingKeyTest {
    @Test
    fun textMasksThePrivateKey() {
        val key = AppSpendingKey(null, "xprv9s21ZrQH143K", rv.m_2(ByteArray(0)))
        assertEquals("AppSpendingKey{xprv=\u2588\u2588}", key.toString())
    }
}
