/*
 * Body of the watch-address POST: one addresses list, written element by element with
 * AddressAndKeysetId's serializer.
 */
package build.wallet.f8e.notifications;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Addresses the server is to watch for incoming payments.
 */
public final class RegisterWatchAddressRequest {
    public static final RegisterWatchAddressRequestCompanion Companion = new RegisterWatchAddressRequestCompanion();
    public static final xu.b_2[] childSerializers = {xu.b_2.of(BuiltinSerializersKt.ListSerializer(AddressAndKeysetIdSerializer.INSTANCE))};
    public final List addresses;

    public RegisterWatchAddressRequest(List addresses) {
        this.addresses = addresses;
    }

    /**
     * Decoder form: bit 0 of seenMask marks addresses as read. Without that bit, the missing-field
     * exception is thrown.
     */
    public RegisterWatchAddressRequest(int seenMask, List addresses) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, RegisterWatchAddressRequestSerializer.descriptor);
        }
        this.addresses = addresses;
    }
}
