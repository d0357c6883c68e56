package build.wallet.f8e.socrec.models;

import kotlinx.serialization.json.JsonObject;

/**
 * An invitation for a trusted contact, kept as the server's JSON object.
 */
public final class CreateTrustedContactInvitation {
    public final JsonObject fields;

    public CreateTrustedContactInvitation(JsonObject fields) {
        this.fields = fields;
    }
}
