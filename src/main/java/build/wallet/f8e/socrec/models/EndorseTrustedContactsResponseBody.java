package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The trusted contacts still to endorse and those endorsed, each as the server's JSON object.
 */
public final class EndorseTrustedContactsResponseBody {
    public static final pelrelia.serialization.EndorseTrustedContactsResponseBodyCompanion Companion = new pelrelia.serialization.EndorseTrustedContactsResponseBodyCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers = {kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonObject.Companion.serializer()), kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonObject.Companion.serializer())};
    public final java.util.List unendorsedTrustedContacts;
    public final java.util.List endorsedTrustedContacts;

    public EndorseTrustedContactsResponseBody(java.util.List unendorsedTrustedContacts, java.util.List endorsedTrustedContacts) {
        this.unendorsedTrustedContacts = unendorsedTrustedContacts;
        this.endorsedTrustedContacts = endorsedTrustedContacts;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public EndorseTrustedContactsResponseBody(int seen, java.util.List unendorsedTrustedContacts, java.util.List endorsedTrustedContacts) {
        this(unendorsedTrustedContacts, endorsedTrustedContacts);
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, pelrelia.serialization.EndorseTrustedContactsResponseBodySerializer.descriptor);
        }
    }
}
