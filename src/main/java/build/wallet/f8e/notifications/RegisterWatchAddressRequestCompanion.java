/*
 * Hands out the one shared RegisterWatchAddressRequestSerializer instance from serializer().
 */
package build.wallet.f8e.notifications;

public final class RegisterWatchAddressRequestCompanion {
    public final xu.b_2 serializer() {
        return RegisterWatchAddressRequestSerializer.INSTANCE;
    }
}
