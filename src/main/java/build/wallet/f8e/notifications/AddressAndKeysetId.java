package build.wallet.f8e.notifications;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An address the server is to watch, with the id of the spending keyset it belongs to.
 */
public final class AddressAndKeysetId {
    public static final AddressAndKeysetIdCompanion Companion = new AddressAndKeysetIdCompanion();
    public final String address;
    public final String spendingKeysetId;

    public AddressAndKeysetId(String address, String spendingKeysetId) {
        this.address = address;
        this.spendingKeysetId = spendingKeysetId;
    }

    public AddressAndKeysetId(int seenMask, String address, String spendingKeysetId) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AddressAndKeysetIdSerializer.descriptor);
        }
        this.address = address;
        this.spendingKeysetId = spendingKeysetId;
    }
}
