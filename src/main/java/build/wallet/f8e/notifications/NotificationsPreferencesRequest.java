/*
 * Body of the preferences PUT that NotificationsService.setPreferences sends: three lists of
 * ServiceMode channels, one per kind of notification, all written with one shared serializer.
 */
package build.wallet.f8e.notifications;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import model.ServiceMode;

/**
 * The channels chosen for each kind of notification.
 */
public final class NotificationsPreferencesRequest {
    public static final NotificationsPreferencesRequestCompanion Companion = new NotificationsPreferencesRequestCompanion();
    /**
     * Built once and used for all three fields. EnumSerializer writes each ServiceMode by its
     * name.
     */
    private static final xu.b_2 channels = xu.b_2.of(BuiltinSerializersKt.ListSerializer(new EnumSerializer<>("model.ServiceMode", ServiceMode.values())));
    public static final xu.b_2[] childSerializers = {channels, channels, channels};
    public final List accountSecurity;
    public final List moneyMovement;
    public final List productMarketing;

    public NotificationsPreferencesRequest(List accountSecurity, List moneyMovement, List productMarketing) {
        this.accountSecurity = accountSecurity;
        this.moneyMovement = moneyMovement;
        this.productMarketing = productMarketing;
    }

    /**
     * Decoder form: all three fields are required, so the mask needs bits 0 to 2 set, which is 7.
     * A mask of 5 lacks bit 1, so 5 & 7 = 5, which is not 7, and the constructor throws.
     */
    public NotificationsPreferencesRequest(int seenMask, List accountSecurity, List moneyMovement, List productMarketing) {
        if ((seenMask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, NotificationsPreferencesRequestSerializer.descriptor);
        }
        this.accountSecurity = accountSecurity;
        this.moneyMovement = moneyMovement;
        this.productMarketing = productMarketing;
    }
}
