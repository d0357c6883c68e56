/*
 * Body of the server's touchpoint list. NotificationsService.getTouchpoints reads it and hands on
 * only its touchpoints list.
 */
package build.wallet.f8e.notifications;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The account's touchpoints as the server lists them.
 */
public final class GetTouchpointsResponse {
    public static final GetTouchpointsResponseCompanion Companion = new GetTouchpointsResponseCompanion();
    /**
     * Each list element goes through the sealed touchpoint serializer, which uses the element's
     * kind to pick the email or the phone-number class.
     */
    public static final xu.b_2[] childSerializers = {xu.b_2.of(BuiltinSerializersKt.ListSerializer(F8eNotificationTouchpoint.serializer))};
    public final List touchpoints;

    public GetTouchpointsResponse(int seenMask, List touchpoints) {
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GetTouchpointsResponseSerializer.descriptor);
        }
        this.touchpoints = touchpoints;
    }
}
