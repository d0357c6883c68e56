package build.wallet.f8e.socrec.models;

/**
 * The server's empty answer to an endorsement.
 */
public final class EndorsementResponseBody {
    public static final pelrelia.serialization.EndorsementResponseBodyCompanion Companion = new pelrelia.serialization.EndorsementResponseBodyCompanion();
}
