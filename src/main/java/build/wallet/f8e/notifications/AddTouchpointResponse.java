package build.wallet.f8e.notifications;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The server's answer to a new touchpoint: the id it gave it.
 */
public final class AddTouchpointResponse {
    public static final AddTouchpointResponseCompanion Companion = new AddTouchpointResponseCompanion();
    public final String touchpointId;

    public AddTouchpointResponse(int seenMask, String touchpointId) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, AddTouchpointResponseSerializer.descriptor);
        }
        this.touchpointId = touchpointId;
    }
}
