/*
 * Checks how parameter tables parse and encode private and public key bytes, which lengths and
 * tables are accepted, and that the security-key and encoded-key classes check their input or keep
 * their own copies.
 */
package app.config.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.crypto.PrivateKeyEncoded;
import app.keys.security.SmallSecurityKey;
import java.util.Arrays;
import org.junit.Test;

public class PostQuantumKeyTest {
    private static byte[] bytes(int n) {
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) i;
        }
        return out;
    }

    @Test
    public void keysParseFromTheirBytesAndEncodeBehindTheirParameterCode() {
        ConfigTable table = (ConfigTable) ConfigTable.codeToConfig.get(197126); // q = 32
        PrivateKey privateKey = new PrivateKey(table, bytes(128));
        // From a 128-byte private key, the first part is parsed from bytes 32 to 63.
        assertArrayEquals(Arrays.copyOfRange(bytes(128), 32, 64), (byte[]) privateKey.firstKey.B);
        byte[] encoded = privateKey.getEncoded();
        // The encoding starts with the four bytes 0, 3, 2, 6, which is 197126 written as a
        // big-endian int, followed by the 128 key bytes, 132 bytes in all.
        assertArrayEquals(new byte[]{0, 3, 2, 6}, Arrays.copyOf(encoded, 4));
        assertArrayEquals(bytes(128), Arrays.copyOfRange(encoded, 4, 132));

        PublicKey publicKey = new PublicKey(table, bytes(64));
        // A 64-byte public key encodes to 68 bytes, four more than its body.
        assertEquals(68, publicKey.getEncoded().length);
    }

    @Test
    public void wrongLengthsAndUnknownParameterSetsAreRejected() {
        ConfigTable table = (ConfigTable) ConfigTable.codeToConfig.get(65793); // q = 16
        // Lengths that do not match the table are refused: 63 bytes for a private key, 33 for a
        // public key.
        assertThrows(IllegalArgumentException.class, () -> new PrivateKey(table, bytes(63)));
        assertThrows(IllegalArgumentException.class, () -> new PublicKey(table, bytes(33)));
        // Equal values, but not an instance of the table: it has no code.
        PublicKey unlisted = new PublicKey(new ConfigTable(new params.ConfigParams(16, 22, 6, 33, 66, 2)), bytes(32));
        // The code lookup happens only when encoding, so construction with 32 bytes succeeds and
        // the failure comes from getEncoded.
        assertThrows(NullPointerException.class, unlisted::getEncoded);
    }

    @Test
    public void securityKeysTakeOnlyTheirCategoriesAndLengths() {
        // Category 5 takes a 5224-byte key; the same bytes with category 4 or 6 are refused.
        assertEquals(5224, new SmallSecurityKey(5, new byte[5224]).getKeyBytes().length);
        assertThrows(IllegalArgumentException.class, () -> new SmallSecurityKey(6, new byte[5224]));
        assertThrows(IllegalArgumentException.class, () -> new SmallSecurityKey(4, new byte[5224]));
    }

    @Test
    public void encodedKeysKeepTheirOwnCopy() {
        byte[] raw = bytes(8);
        PrivateKeyEncoded key = new PrivateKeyEncoded(new app.crypto.KeyParameters(null, true), raw);
        // Changing the input array and a returned array after construction leaves the stored bytes
        // untouched, so the key copies its bytes both on the way in and on the way out.
        raw[0] = 9;
        key.getEncoded()[1] = 9;
        assertArrayEquals(bytes(8), key.getEncoded());
    }
}
