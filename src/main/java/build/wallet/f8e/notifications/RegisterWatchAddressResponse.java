package build.wallet.f8e.notifications;

/**
 * The server's empty answer once addresses are registered.
 */
public final class RegisterWatchAddressResponse {
    public static final RegisterWatchAddressResponseCompanion Companion = new RegisterWatchAddressResponseCompanion();

    public RegisterWatchAddressResponse(int seenMask) {
    }
}
