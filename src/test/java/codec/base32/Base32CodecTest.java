/*
 * Tests Base32Codec, a Crockford Base32 codec configured by Base32Config, through the f_2 encode
 * and decode helpers and a streaming Base32Decoder. DEFAULT equals a config that is lenient,
 * prints uppercase, inserts a hyphen every four symbols and has no check symbol. The tests cover
 * round trips, the trailing check symbol, lenient reading of look-alike characters and separators,
 * rejection of malformed input and equality by config.
 */
package codec.base32;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import events.BaseEncodingException;
import java.nio.charset.StandardCharsets;
import oq.f_2;
import org.junit.Test;

public class Base32CodecTest {
    private static final byte[] HELLO = "Hello".getBytes(StandardCharsets.US_ASCII);

    private static Base32Codec codec(boolean lenient, boolean lowercase, int hyphens, Character check) {
        return new Base32Codec(new Base32Config(lenient, lowercase, (byte) hyphens, check, false));
    }

    @Test
    public void encodesAndDecodesCrockfordBase32() {
        // Five bytes are 40 bits, exactly eight five-bit symbols, split into two groups of four by
        // the hyphen setting; two bytes are 16 bits, padded out to four symbols with no trailing
        // hyphen.
        assertEquals("91JP-RV3F", f_2.encodeToString(HELLO, Base32Codec.DEFAULT));
        assertEquals("91MG", f_2.encodeToString("Hi".getBytes(StandardCharsets.US_ASCII), Base32Codec.DEFAULT));
        assertArrayEquals(HELLO, f_2.decodeToByteArray("91jp-rv3f", Base32Codec.DEFAULT));
        byte[] data = new byte[11];
        // Lengths 0 through 11 cover every remainder of the five-byte block, including empty
        // input, and each length gets its own fill value.
        for (int n = 0; n <= data.length; n++) {
            byte[] part = java.util.Arrays.copyOf(data, n);
            java.util.Arrays.fill(part, (byte) (0xA5 + n));
            assertArrayEquals(part, f_2.decodeToByteArray(f_2.encodeToString(part, Base32Codec.DEFAULT), Base32Codec.DEFAULT));
        }
    }

    @Test
    public void checkSymbolIsWrittenLastAndMustEndTheInput() {
        // Lenient, lowercase output, no hyphens and '*' as the check symbol.
        Base32Codec withCheck = codec(true, true, 0, '*');
        assertEquals("91jprv3f*", f_2.encodeToString(HELLO, withCheck));
        assertArrayEquals(HELLO, f_2.decodeToByteArray("91JPRV3F*", withCheck));
        // The check symbol is accepted only as the last character; the same symbol mid-input or a
        // different one at the end fails.
        assertThrows(BaseEncodingException.class, () -> f_2.decodeToByteArray("91JP*RV3F", withCheck));
        assertThrows(BaseEncodingException.class, () -> f_2.decodeToByteArray("91JPRV3F~", withCheck));
    }

    @Test
    public void decodingReadsLookAlikesAndRejectsBadInput() {
        assertArrayEquals(f_2.decodeToByteArray("0110", Base32Codec.DEFAULT), f_2.decodeToByteArray("oIL0", Base32Codec.DEFAULT));
        assertArrayEquals(HELLO, f_2.decodeToByteArray("91JP RV3F\n", Base32Codec.DEFAULT));
        assertThrows(BaseEncodingException.class, () -> f_2.decodeToByteArray("91JP RV3F", codec(false, false, 0, null)));
        assertThrows(BaseEncodingException.class, () -> f_2.decodeToByteArray("91#P", Base32Codec.DEFAULT));
        // Six symbols carry 30 bits, a length no byte count encodes to: three bytes take five
        // symbols and four take seven.
        assertThrows(BaseEncodingException.class, () -> f_2.decodeToByteArray("91JPRV", Base32Codec.DEFAULT));
        Base32Decoder feed = new Base32Decoder(Base32Codec.DEFAULT, b -> { });
        assertThrows(BaseEncodingException.class, () -> feed.decodeChar('#'));
        // After the '#' failure the decoder refuses even a valid symbol and reports that it is
        // closed.
        BaseEncodingException closed = assertThrows(BaseEncodingException.class, () -> feed.decodeChar('9'));
        assertTrue(closed.getMessage().endsWith(" is closed"));
    }

    @Test
    public void codecsAreEqualByTheirWholeConfig() {
        assertEquals(Base32Codec.DEFAULT, codec(true, false, 4, null));
        assertNotEquals(Base32Codec.DEFAULT, codec(true, true, 4, null));
        assertNotEquals(Base32Codec.DEFAULT, codec(true, false, 4, '*'));
        assertTrue(Base32Codec.DEFAULT.a.toString().contains("checkSymbol: null\n    finalizeWhenFlushed: false"));
    }
}
