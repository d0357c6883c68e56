/*
 * Checks the JSON form of each social-recovery request and response body with the default
 * kotlinx.serialization Json. roundTrips encodes the value and compares the text. It then decodes
 * the expected text and encodes it again, so a body passes only if both directions give the same
 * string, and the bodies need no equals for this. Field names are snake_case and appear in
 * declaration order. Nested invitations and challenges are raw JSON objects carried through as
 * they are, and a body missing a required field must fail to decode.
 */
package pelrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import build.wallet.bitkey.socrec.ProtectedCustomerEnrollmentPakeKey;
import build.wallet.f8e.socrec.models.ChallengeVerificationResponse;
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitation;
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitationRequestBody;
import build.wallet.f8e.socrec.models.CreateTrustedContactInvitationResponseBody;
import build.wallet.f8e.socrec.models.EndorseTrustedContactsRequestBody;
import build.wallet.f8e.socrec.models.EndorseTrustedContactsResponseBody;
import build.wallet.f8e.socrec.models.EndorsementBody;
import build.wallet.f8e.socrec.models.EndorsementResponseBody;
import build.wallet.f8e.socrec.models.RefreshTrustedContactRequestBody;
import build.wallet.f8e.socrec.models.RefreshTrustedContactResponseBody;
import build.wallet.f8e.socrec.models.VerifyChallengeRequestBody;
import build.wallet.f8e.socrec.models.VerifyChallengeResponseBody;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class SocRecBodiesTest {

    /**
     * The raw KSerializer lets one helper take every body type, so the compiler does not match the
     * value's type to the serializer.
     */
    private static void roundTrips(KSerializer serializer, Object value, String json) {
        assertEquals(json, Json.Default.encodeToString(serializer, value));
        // Any field dropped or renamed during decoding shows up here as a different string.
        assertEquals(json, Json.Default.encodeToString(serializer, Json.Default.decodeFromString(serializer, json)));
    }

    @Test
    public void writesAndReadsEachSocialRecoveryBody() {
        // The invitation is an opaque JSON object, reused in every nested body below.
        JsonObject invitation = (JsonObject) Json.Default.parseToJsonElement("{\"code\":\"A1\"}");
        String invitationJson = "{\"code\":\"A1\"}";
        EndorsementBody endorsement = new EndorsementBody("rel-1", "cert-1");
        String endorsementJson = "{\"recovery_relationship_id\":\"rel-1\",\"delegated_decryption_pubkey_certificate\":\"cert-1\"}";

        roundTrips(EndorsementBody.Companion.serializer(), endorsement, endorsementJson);
        // A list of one endorsement encodes as an array holding that endorsement's own JSON.
        roundTrips(EndorseTrustedContactsRequestBody.Companion.serializer(), new EndorseTrustedContactsRequestBody(List.of(endorsement)),
                "{\"endorsements\":[" + endorsementJson + "]}");
        // The empty endorsed list is still written, as [].
        roundTrips(EndorseTrustedContactsResponseBody.Companion.serializer(), new EndorseTrustedContactsResponseBody(List.of(invitation), List.of()),
                "{\"unendorsed_trusted_contacts\":[" + invitationJson + "],\"endorsed_trusted_contacts\":[]}");
        // A body with no fields encodes as {}.
        roundTrips(EndorsementResponseBody.Companion.serializer(), new EndorsementResponseBody(), "{}");
        // The PAKE key wrapper encodes as its bare string, not as an object.
        roundTrips(CreateTrustedContactInvitationRequestBody.Companion.serializer(),
                new CreateTrustedContactInvitationRequestBody("Bob", new ProtectedCustomerEnrollmentPakeKey("pake")),
                "{\"trusted_contact_alias\":\"Bob\",\"protected_customer_enrollment_pake_pubkey\":\"pake\"}");
        roundTrips(CreateTrustedContactInvitationResponseBody.Companion.serializer(),
                new CreateTrustedContactInvitationResponseBody(new CreateTrustedContactInvitation(invitation)), "{\"invitation\":" + invitationJson + "}");
        roundTrips(RefreshTrustedContactRequestBody.Companion.serializer(), new RefreshTrustedContactRequestBody("Reissue"), "{\"action\":\"Reissue\"}");
        roundTrips(RefreshTrustedContactResponseBody.Companion.serializer(),
                new RefreshTrustedContactResponseBody(new CreateTrustedContactInvitation(invitation)), "{\"invitation\":" + invitationJson + "}");
        // The counter is written as a JSON number.
        roundTrips(VerifyChallengeRequestBody.Companion.serializer(), new VerifyChallengeRequestBody("rel-1", 7),
                "{\"recovery_relationship_id\":\"rel-1\",\"counter\":7}");
        roundTrips(VerifyChallengeResponseBody.Companion.serializer(),
                new VerifyChallengeResponseBody(new ChallengeVerificationResponse(invitation)), "{\"social_challenge\":" + invitationJson + "}");
    }

    @Test
    public void rejectsABodyWithARequiredFieldMissing() {
        // delegated_decryption_pubkey_certificate is absent, so decoding throws
        // MissingFieldException.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                EndorsementBody.Companion.serializer(), "{\"recovery_relationship_id\":\"rel-1\"}"));
    }
}
