/*
 * Hands out the one shared AddressAndKeysetIdSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class AddressAndKeysetIdCompanion {
    public final xu.b_2 serializer() {
        return AddressAndKeysetIdSerializer.INSTANCE;
    }
}
