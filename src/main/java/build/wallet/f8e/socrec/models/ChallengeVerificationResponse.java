package build.wallet.f8e.socrec.models;

import kotlinx.serialization.json.JsonObject;

/**
 * A verified social challenge, kept as the server's JSON object.
 */
public final class ChallengeVerificationResponse {
    public final JsonObject fields;

    public ChallengeVerificationResponse(JsonObject fields) {
        this.fields = fields;
    }
}
