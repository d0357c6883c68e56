/*
 * Immutable record of a started challenge authentication for a recovery relationship: row id,
 * relationship id, the PAKE key and the PAKE code bytes. All four fields feed equals, hashCode and
 * toString in the same order. The three references are passed to kq.d_2.H at construction.
 */
package app.database.queries;

import app.bytes.ByteString;
import app.hashing.HashHelpers;
import build.wallet.bitkey.socrec.ProtectedCustomerRecoveryPakeKey;

public final class PelreLiaStartedChallengeAuthentication {
    public final ProtectedCustomerRecoveryPakeKey protectedCustomerRecoveryPakeKey;
    /**
     * Part of equals, so otherwise identical rows with different row ids are unequal.
     */
    public final long rowId;
    /**
     * hashCode takes this field's ByteString hashCode as the final term.
     */
    public final ByteString pakeCode;
    public final String relationshipId;

    public PelreLiaStartedChallengeAuthentication(long rowId, String relationshipId, ProtectedCustomerRecoveryPakeKey protectedCustomerRecoveryPakeKey, ByteString pakeCode) {
        kq.d_2.H(relationshipId, "relationshipId");
        kq.d_2.H(protectedCustomerRecoveryPakeKey, "protectedCustomerRecoveryPakeKey");
        kq.d_2.H(pakeCode, "pakeCode");
        this.rowId = rowId;
        this.relationshipId = relationshipId;
        this.protectedCustomerRecoveryPakeKey = protectedCustomerRecoveryPakeKey;
        this.pakeCode = pakeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelreLiaStartedChallengeAuthentication)) {
            return false;
        }
        PelreLiaStartedChallengeAuthentication pelreLiaStartedChallengeAuthentication = (PelreLiaStartedChallengeAuthentication) obj;
        if (this.rowId != pelreLiaStartedChallengeAuthentication.rowId) {
            return false;
        }
        if (!kq.d_2.v(this.relationshipId, pelreLiaStartedChallengeAuthentication.relationshipId)) {
            return false;
        }
        if (!kq.d_2.v(this.protectedCustomerRecoveryPakeKey, pelreLiaStartedChallengeAuthentication.protectedCustomerRecoveryPakeKey)) {
            return false;
        }
        return kq.d_2.v(this.pakeCode, pelreLiaStartedChallengeAuthentication.pakeCode);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 * Long.hashCode(rowId) and passes that with relationshipId and 31 to
        // HashHelpers.combineHash. It then multiplies by 31 before adding the key's hash, and
        // again before adding pakeCode's hash. For rowId 1 the first value is 31.
        return this.pakeCode.hashCode() + ((this.protectedCustomerRecoveryPakeKey.hashCode() + HashHelpers.combineHash(this.relationshipId, Long.hashCode(this.rowId) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and the PAKE key and code are printed through their
        // own string forms.
        return "PelreLiaStartedChallengeAuthentication(rowId=" + this.rowId + ", relationshipId=" + this.relationshipId + ", protectedCustomerRecoveryPakeKey=" + this.protectedCustomerRecoveryPakeKey + ", pakeCode=" + this.pakeCode + ")";
    }
}
