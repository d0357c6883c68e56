package build.wallet.f8e.socrec.models;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Endorsements of trusted contacts' key certificates.
 */
public final class EndorseTrustedContactsRequestBody {
    public static final pelrelia.serialization.EndorseTrustedContactsRequestBodyCompanion Companion = new pelrelia.serialization.EndorseTrustedContactsRequestBodyCompanion();
    public static final kotlinx.serialization.KSerializer[] childSerializers = {kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(pelrelia.serialization.EndorsementBodySerializer.INSTANCE)};
    public final java.util.List endorsements;

    public EndorseTrustedContactsRequestBody(java.util.List endorsements) {
        this.endorsements = endorsements;
    }

    /** Made by the serializer: seen has a bit for each element read; a missing one throws. */
    public EndorseTrustedContactsRequestBody(int seen, java.util.List endorsements) {
        this(endorsements);
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, pelrelia.serialization.EndorseTrustedContactsRequestBodySerializer.descriptor);
        }
    }
}
