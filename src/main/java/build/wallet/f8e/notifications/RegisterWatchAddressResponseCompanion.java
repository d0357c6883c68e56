/*
 * Hands out the one shared RegisterWatchAddressResponseSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class RegisterWatchAddressResponseCompanion {
    public final xu.b_2 serializer() {
        return RegisterWatchAddressResponseSerializer.INSTANCE;
    }
}
