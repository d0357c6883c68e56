/*
 * Immutable record of a trusted-contact invitation: row id, relationship id, alias, token, the
 * token's bit length and the expiry time. equals checks all six fields in constructor order, and
 * hashCode folds them in that same order. toString builds its text with a StringBuilder and passes
 * the alias through TrustedContactAlias.asString.
 */
package app.database.queries;

import app.compose.DisplayHelpers;
import app.hashing.HashHelpers;
import build.wallet.bitkey.socrec.TrustedContactAlias;
import kotlinx.datetime.Instant;

public final class PelreLiaTrustedContactInvitationEntity {
    public final Instant expiresAt;
    public final long rowId;
    public final String recoveryRelationshipId;
    /**
     * Not checked at construction; equals compares it with !=, and hashCode folds it in through
     * DisplayHelpers.combineLongHash.
     */
    public final long tokenBitLength;
    /**
     * Skips the kq.d_2.H calls the other references get; toString formats it through
     * TrustedContactAlias.asString.
     */
    public final String trustedContactAlias;
    public final String token;

    public PelreLiaTrustedContactInvitationEntity(long rowId, String recoveryRelationshipId, String trustedContactAlias, String token, long tokenBitLength, Instant expiresAt) {
        kq.d_2.H(recoveryRelationshipId, "recoveryRelationshipId");
        kq.d_2.H(token, "token");
        kq.d_2.H(expiresAt, "expiresAt");
        this.rowId = rowId;
        this.recoveryRelationshipId = recoveryRelationshipId;
        this.trustedContactAlias = trustedContactAlias;
        this.token = token;
        this.tokenBitLength = tokenBitLength;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelreLiaTrustedContactInvitationEntity)) {
            return false;
        }
        PelreLiaTrustedContactInvitationEntity pelreLiaTrustedContactInvitationEntity = (PelreLiaTrustedContactInvitationEntity) obj;
        if (this.rowId != pelreLiaTrustedContactInvitationEntity.rowId) {
            return false;
        }
        if (!kq.d_2.v(this.recoveryRelationshipId, pelreLiaTrustedContactInvitationEntity.recoveryRelationshipId)) {
            return false;
        }
        if (!kq.d_2.v(this.trustedContactAlias, pelreLiaTrustedContactInvitationEntity.trustedContactAlias)) {
            return false;
        }
        if (!kq.d_2.v(this.token, pelreLiaTrustedContactInvitationEntity.token)) {
            return false;
        }
        if (this.tokenBitLength != pelreLiaTrustedContactInvitationEntity.tokenBitLength) {
            return false;
        }
        return kq.d_2.v(this.expiresAt, pelreLiaTrustedContactInvitationEntity.expiresAt);
    }

    @Override
    public final int hashCode() {
        // Runs 31 * Long.hashCode(rowId) through three nested HashHelpers.combineHash calls, for
        // the relationship id, the alias and the token. DisplayHelpers.combineLongHash then takes
        // in tokenBitLength, and expiresAt's hash is added last without a further factor.
        return this.expiresAt.hashCode() + DisplayHelpers.combineLongHash(this.tokenBitLength, HashHelpers.combineHash(this.token, HashHelpers.combineHash(this.trustedContactAlias, HashHelpers.combineHash(this.recoveryRelationshipId, Long.hashCode(this.rowId) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String alias = TrustedContactAlias.asString(this.trustedContactAlias);
        StringBuilder builder = new StringBuilder("PelreLiaTrustedContactInvitationEntity(rowId=");
        builder.append(this.rowId);
        builder.append(", recoveryRelationshipId=");
        // DisplayHelpers.appendFour receives the relationship id, the alias label, the formatted
        // alias and the token label, in the order they must appear before the token value appended
        // next.
        DisplayHelpers.appendFour(builder, this.recoveryRelationshipId, ", trustedContactAlias=", alias, ", token=");
        builder.append(this.token);
        builder.append(", tokenBitLength=");
        builder.append(this.tokenBitLength);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(")");
        return builder.toString();
    }
}
