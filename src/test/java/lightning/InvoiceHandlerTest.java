package lightning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs on Robolectric: a refused invoice is logged through android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHandlerTest {
    private static final String CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

    private static Object handle(String text) throws InterruptedException {
        InvoiceHandler handler = new InvoiceHandler(text);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> handler.handle(c));
    }

    private static int polymod(List<Integer> values) {
        int[] generator = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
        int chk = 1;
        for (int v : values) {
            int top = chk >>> 25;
            chk = ((chk & 0x1ffffff) << 5) ^ v;
            for (int i = 0; i < 5; i++) {
                chk ^= ((top >> i) & 1) == 1 ? generator[i] : 0;
            }
        }
        return chk;
    }

    /** Bech32 text of hrp and the 5-bit words, with its checksum. */
    private static String encode(String hrp, List<Integer> words) {
        List<Integer> values = new ArrayList<>();
        hrp.chars().forEach(c -> values.add(c >> 5));
        values.add(0);
        hrp.chars().forEach(c -> values.add(c & 31));
        values.addAll(words);
        values.addAll(Collections.nCopies(6, 0));
        int mod = polymod(values) ^ 1;
        StringBuilder out = new StringBuilder(hrp).append('1');
        words.forEach(w -> out.append(CHARSET.charAt(w)));
        for (int i = 0; i < 6; i++) {
            out.append(CHARSET.charAt((mod >> (5 * (5 - i))) & 31));
        }
        return out.toString();
    }

    /** An invoice made at timestamp: payment hash and payee of all-one bits, expiry 20 s, empty signature. */
    private static String invoice(long timestamp) {
        List<Integer> words = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            words.add((int) (timestamp >> (5 * i)) & 31);
        }
        words.addAll(List.of(1, 1, 20));
        words.addAll(Collections.nCopies(52, 31));
        words.addAll(List.of(19, 1, 21));
        words.addAll(Collections.nCopies(53, 31));
        words.addAll(List.of(6, 0, 1, 20));
        words.addAll(Collections.nCopies(104, 0));
        return encode("lnbc2500u", words);
    }

    @Test
    public void paymentRequestIsParsedOffTheCallersThreadThroughTheCoreInvoice() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String text = invoice(now);

        assertEquals(new LightningInvoice("ff".repeat(33), "ff".repeat(32), false, new zq.t_2(250_000_000L)), handle(text));
        assertTrue(((LightningInvoice) handle(invoice(now - 3600))).isExpired);
        String changed = text.substring(0, 30) + (text.charAt(30) == 'q' ? 'p' : 'q') + text.substring(31);
        assertNull(handle(changed));
    }
}
