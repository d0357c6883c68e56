/*
 * Immutable record of a trusted contact in a recovery relationship: row id, relationship id,
 * alias, authentication state and certificate text. Equality, hashing and the text form cover all
 * five fields in constructor order. The alias is the only reference not passed to kq.d_2.H at
 * construction.
 */
package app.database.queries;

import app.hashing.HashHelpers;
import app.pelrelia.AuthenticationState;
import build.wallet.bitkey.socrec.TrustedContactAlias;

public final class PelreLiaTrustedContactEntity {
    public final AuthenticationState authenticationState;
    public final String certificate;
    public final long rowId;
    public final String recoveryRelationshipId;
    /**
     * Kept as a raw String; toString shows it through TrustedContactAlias.asString.
     */
    public final String trustedContactAlias;

    public PelreLiaTrustedContactEntity(long rowId, String recoveryRelationshipId, String trustedContactAlias, AuthenticationState authenticationState, String certificate) {
        kq.d_2.H(recoveryRelationshipId, "recoveryRelationshipId");
        kq.d_2.H(authenticationState, "authenticationState");
        kq.d_2.H(certificate, "certificate");
        this.rowId = rowId;
        this.recoveryRelationshipId = recoveryRelationshipId;
        this.trustedContactAlias = trustedContactAlias;
        this.authenticationState = authenticationState;
        this.certificate = certificate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelreLiaTrustedContactEntity)) {
            return false;
        }
        PelreLiaTrustedContactEntity pelreLiaTrustedContactEntity = (PelreLiaTrustedContactEntity) obj;
        if (this.rowId != pelreLiaTrustedContactEntity.rowId) {
            return false;
        }
        if (!kq.d_2.v(this.recoveryRelationshipId, pelreLiaTrustedContactEntity.recoveryRelationshipId)) {
            return false;
        }
        if (!kq.d_2.v(this.trustedContactAlias, pelreLiaTrustedContactEntity.trustedContactAlias)) {
            return false;
        }
        // authenticationState is compared by reference with != rather than through kq.d_2.v.
        if (this.authenticationState != pelreLiaTrustedContactEntity.authenticationState) {
            return false;
        }
        return kq.d_2.v(this.certificate, pelreLiaTrustedContactEntity.certificate);
    }

    @Override
    public final int hashCode() {
        // Passes 31 * Long.hashCode(rowId) with recoveryRelationshipId to HashHelpers.combineHash,
        // then passes that result with the alias to a second combineHash. The total is multiplied
        // by 31 before adding the state's hash, and again before adding the certificate's hash.
        return this.certificate.hashCode() + ((this.authenticationState.hashCode() + HashHelpers.combineHash(this.trustedContactAlias, HashHelpers.combineHash(this.recoveryRelationshipId, Long.hashCode(this.rowId) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        String alias = TrustedContactAlias.asString(this.trustedContactAlias);
        return "PelreLiaTrustedContactEntity(rowId=" + this.rowId + ", recoveryRelationshipId=" + this.recoveryRelationshipId + ", trustedContactAlias=" + alias + ", authenticationState=" + this.authenticationState + ", certificate=" + this.certificate + ")";
    }
}
