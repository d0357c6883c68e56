/*
 * Checks the JSON form and the printed form of the crypto value types. PublicKey serializes as a
 * bare string and SymmetricKeyImpl as an object with a raw field, both reading back to equal
 * values, while toString of key pairs and SPAKE2 types masks private bytes and passwords with ██
 * and still prints the public parts.
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import build.wallet.crypto.PublicKey;
import build.wallet.crypto.SymmetricKeyImpl;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class CryptoValuesTest {
    /**
     * Each int is narrowed to its low eight bits, so values above 127 wrap to negative bytes.
     */
    private static rv.m_2 bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return new rv.m_2(out);
    }

    @Test
    public void publicKeyIsWrittenAsItsText() {
        String json = Json.Default.encodeToString(new PublicKeyCompanion().serializer(), new PublicKey("02ab"));
        assertEquals("\"02ab\"", json);
        assertEquals(new PublicKey("02ab"), Json.Default.decodeFromString(PublicKeySerializer.instance, json));
    }

    @Test
    public void symmetricKeyIsWrittenWithItsRawBytesAndNeedsThem() {
        SymmetricKeyImpl key = new SymmetricKeyImpl(bytes(1, 2, 3));
        String json = Json.Default.encodeToString(new SymmetricKeyImplCompanion().serializer(), key);
        assertEquals("{\"raw\":\"AQID\"}", json);
        assertEquals(key, Json.Default.decodeFromString(SymmetricKeyImplSerializer.instance, json));
        // Without raw the object can't be rebuilt, so decoding {} fails instead of giving an empty
        // key.
        assertThrows(SerializationException.class, () -> Json.Default.decodeFromString(SymmetricKeyImplSerializer.instance, "{}"));
    }

    @Test
    public void privateMaterialIsNeverPrinted() {
        KeyPair pair = new KeyPair("02ab", bytes(7));
        assertEquals("KeyPair(publicKey=PublicKey(value=02ab), privateKey=PrivateKey(██), curveType=Curve25519)", pair.toString());
        Spake2Params params = new Spake2Params(RequestContext.Alice, "app", "hw", bytes(1));
        assertEquals("Spake2Params(role=Alice, myName=app, theirName=hw, password=██)", params.toString());
        // The public key prints its byte as hex, 02 for bytes(2), while the private key shows only
        // the mask.
        assertEquals("Spake2KeyPair(privateKey=Spake2PrivateKey(██), publicKey=Spake2PublicKey(bytes=[hex=02]))",
            new Spake2KeyPair(new Spake2PrivateKey(bytes(1)), new Spake2PublicKey(bytes(2))).toString());
    }

    @Test
    public void spake2ParamsNeedAPassword() {
        // A null password is refused at construction.
        assertThrows(NullPointerException.class, () -> new Spake2Params(RequestContext.Bob, "hw", "app", null));
    }
}
