/*
 * Gives access to the shared PublicKeySerializer singleton for PublicKey values.
 */
package crypto;

public final class PublicKeyCompanion {
    public final xu.b_2 serializer() {
        return PublicKeySerializer.instance;
    }
}
