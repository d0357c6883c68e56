/*
 * Models a notification touchpoint as an abstract base that holds the server's id, plus two final
 * subclasses: one adds an email address and the other a phone number. The static serializer maps
 * each subclass to its own serializer. Both subclass constructors route through the base
 * constructor, which checks that the decoder saw both of that subclass's fields.
 * NotificationsService.fetchAddress builds requests with the two-argument constructors.
 */
package build.wallet.f8e.notifications;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A place the server sends notifications to: an email address or a phone number. On the wire
 * its "type" names the kind.
 */
public abstract class F8eNotificationTouchpoint implements TouchpointMarker {
    /** The served sealed-class serializer itself: JSON writes its "type" only for that one. */
    public static final KSerializer serializer = new SealedClassSerializer<>(
            "build.wallet.f8e.notifications.F8eNotificationTouchpoint",
            Reflection.getOrCreateKotlinClass(F8eNotificationTouchpoint.class),
            new KClass[]{Reflection.getOrCreateKotlinClass(F8eEmailTouchpoint.class), Reflection.getOrCreateKotlinClass(F8ePhoneNumberTouchpoint.class)},
            new KSerializer[]{F8eEmailTouchpointSerializer.INSTANCE, F8ePhoneNumberTouchpointSerializer.INSTANCE});

    public final String id;

    /**
     * seenMask is the decoder's bit set over the subclass's two fields. A mask of 3 passes. A mask
     * of 1 or 2 falls short, since 1 & 3 = 1 and 2 & 3 = 2, and throws with the missing fields
     * named through the subclass's descriptor.
     */
    F8eNotificationTouchpoint(int seenMask, yu.g_2 descriptor, String id) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
        }
        this.id = id;
    }

    public static final class F8eEmailTouchpoint extends F8eNotificationTouchpoint {
        public static final F8eEmailTouchpointCompanion Companion = new F8eEmailTouchpointCompanion();
        public final String emailAddress;

        public F8eEmailTouchpoint(int seenMask, String id, String emailAddress) {
            super(seenMask, F8eEmailTouchpointSerializer.descriptor, id);
            this.emailAddress = emailAddress;
        }

        /**
         * Passes mask 3, so a touchpoint built in code always passes the base check.
         */
        public F8eEmailTouchpoint(String id, String emailAddress) {
            this(3, id, emailAddress);
        }
    }

    public static final class F8ePhoneNumberTouchpoint extends F8eNotificationTouchpoint {
        public static final F8ePhoneNumberTouchpointCompanion Companion = new F8ePhoneNumberTouchpointCompanion();
        public final String phoneNumber;

        public F8ePhoneNumberTouchpoint(int seenMask, String id, String phoneNumber) {
            super(seenMask, F8ePhoneNumberTouchpointSerializer.descriptor, id);
            this.phoneNumber = phoneNumber;
        }

        public F8ePhoneNumberTouchpoint(String id, String phoneNumber) {
            this(3, id, phoneNumber);
        }
    }
}
