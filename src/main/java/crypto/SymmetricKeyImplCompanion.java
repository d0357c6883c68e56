/*
 * Gives access to the shared SymmetricKeyImplSerializer singleton for SymmetricKeyImpl values.
 */
package crypto;

public final class SymmetricKeyImplCompanion {
    public final xu.b_2 serializer() {
        return SymmetricKeyImplSerializer.instance;
    }
}
