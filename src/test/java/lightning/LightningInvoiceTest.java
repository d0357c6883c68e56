/*
 * Checks that LightningInvoice equality, hash code and toString work when payee and amount are
 * null and when the amount has its top bit set.
 */
package lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LightningInvoiceTest {
    @Test
    public void invoicesWithoutPayeeOrAmountStillCompareAndPrint() {
        LightningInvoice free = new LightningInvoice(null, "hash", false, null);
        assertEquals(free, new LightningInvoice(null, "hash", false, null));
        assertEquals(free.hashCode(), new LightningInvoice(null, "hash", false, null).hashCode());
        // The expiry flag takes part in equality.
        assertNotEquals(free, new LightningInvoice(null, "hash", true, null));

        LightningInvoice big = new LightningInvoice("02ab", "hash", false, new zq.t_2(-1L));
        // The amount built from -1L prints as 18446744073709551615, that is 2^64 − 1, so its 64
        // bits are printed unsigned.
        assertEquals("LightningInvoice(payeePubKey=02ab, paymentHash=hash, isExpired=false, amountMsat=18446744073709551615)", big.toString());
    }
}
