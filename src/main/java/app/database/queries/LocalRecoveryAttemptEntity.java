/*
 * Immutable row of a locally stored recovery attempt. It holds the account, the lost factor, the
 * destination app and hardware keys being set up, server-side key data, and flags for server
 * recovery, auth key rotation and cloud backup. Equality, hashing and the text form each cover all
 * fifteen fields in the constructor's order. Seven references are passed to kq.d_2.H at
 * construction. The signature, sealedCsek, serverKeysetId and serverSpendingKey are not, and
 * hashCode counts the last three as 0 when null.
 */
package app.database.queries;

import app.account.AccountId;
import app.account.ServerSpendingKey;
import app.bytes.ByteString;
import app.hardware.HardwareSpendingKey;
import app.keys.AppRecoveryAuthKey;
import app.keys.AppSpendingKey;
import app.recovery.Factor;
import build.wallet.bitkey.app.AppGlobalAuthPublicKey;
import build.wallet.bitkey.hardware.AppGlobalAuthKeyHwSignature;
import build.wallet.bitkey.hardware.HwAuthPublicKey;

public final class LocalRecoveryAttemptEntity {
    /**
     * Kept as a plain String; toString renders it through AppGlobalAuthKeyHwSignature.asString.
     */
    public final String appGlobalAuthKeyHwSignature;
    public final AppRecoveryAuthKey destinationAppRecoveryAuthKey;
    public final HwAuthPublicKey destinationHardwareAuthKey;
    public final HardwareSpendingKey destinationHardwareSpendingKey;
    /**
     * Not passed to kq.d_2.H at construction; hashCode counts it as 0 when null.
     */
    public final ServerSpendingKey serverSpendingKey;
    public final boolean authKeysRotated;
    public final boolean backedUpToCloud;
    public final AppSpendingKey destinationAppSpendingKey;
    /**
     * equals compares this by reference with != rather than through kq.d_2.v.
     */
    public final Factor lostFactor;
    public final AppGlobalAuthPublicKey destinationAppGlobalAuthKey;
    /**
     * rowId takes part in equals and hashCode, so two attempts with identical keys and flags but
     * different row ids are unequal.
     */
    public final long rowId;
    public final boolean hadServerRecovery;
    /**
     * Not passed to kq.d_2.H at construction; hashCode counts a null value as 0.
     */
    public final ByteString sealedCsek;
    public final AccountId account;
    /**
     * Not passed to kq.d_2.H at construction; hashCode counts a null value as 0.
     */
    public final String serverKeysetId;

    /**
     * Stores each argument unchanged in its like-named field after the checks. The parameter order
     * is the order that equals, hashCode and toString follow.
     */
    public LocalRecoveryAttemptEntity(long rowId, AccountId account, AppGlobalAuthPublicKey destinationAppGlobalAuthKey, AppRecoveryAuthKey destinationAppRecoveryAuthKey, HwAuthPublicKey destinationHardwareAuthKey, AppSpendingKey destinationAppSpendingKey, HardwareSpendingKey destinationHardwareSpendingKey, String appGlobalAuthKeyHwSignature, Factor lostFactor, boolean hadServerRecovery, ByteString sealedCsek, boolean authKeysRotated, String serverKeysetId, ServerSpendingKey serverSpendingKey, boolean backedUpToCloud) {
        kq.d_2.H(account, "account");
        kq.d_2.H(destinationAppGlobalAuthKey, "destinationAppGlobalAuthKey");
        kq.d_2.H(destinationAppRecoveryAuthKey, "destinationAppRecoveryAuthKey");
        kq.d_2.H(destinationHardwareAuthKey, "destinationHardwareAuthKey");
        kq.d_2.H(destinationAppSpendingKey, "destinationAppSpendingKey");
        kq.d_2.H(destinationHardwareSpendingKey, "destinationHardwareSpendingKey");
        kq.d_2.H(lostFactor, "lostFactor");
        this.rowId = rowId;
        this.account = account;
        this.destinationAppGlobalAuthKey = destinationAppGlobalAuthKey;
        this.destinationAppRecoveryAuthKey = destinationAppRecoveryAuthKey;
        this.destinationHardwareAuthKey = destinationHardwareAuthKey;
        this.destinationAppSpendingKey = destinationAppSpendingKey;
        this.destinationHardwareSpendingKey = destinationHardwareSpendingKey;
        this.appGlobalAuthKeyHwSignature = appGlobalAuthKeyHwSignature;
        this.lostFactor = lostFactor;
        this.hadServerRecovery = hadServerRecovery;
        this.sealedCsek = sealedCsek;
        this.authKeysRotated = authKeysRotated;
        this.serverKeysetId = serverKeysetId;
        this.serverSpendingKey = serverSpendingKey;
        this.backedUpToCloud = backedUpToCloud;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRecoveryAttemptEntity)) {
            return false;
        }
        LocalRecoveryAttemptEntity localRecoveryAttemptEntity = (LocalRecoveryAttemptEntity) obj;
        if (this.rowId != localRecoveryAttemptEntity.rowId) {
            return false;
        }
        if (!kq.d_2.v(this.account, localRecoveryAttemptEntity.account)) {
            return false;
        }
        if (!kq.d_2.v(this.destinationAppGlobalAuthKey, localRecoveryAttemptEntity.destinationAppGlobalAuthKey)) {
            return false;
        }
        if (!kq.d_2.v(this.destinationAppRecoveryAuthKey, localRecoveryAttemptEntity.destinationAppRecoveryAuthKey)) {
            return false;
        }
        if (!kq.d_2.v(this.destinationHardwareAuthKey, localRecoveryAttemptEntity.destinationHardwareAuthKey)) {
            return false;
        }
        if (!kq.d_2.v(this.destinationAppSpendingKey, localRecoveryAttemptEntity.destinationAppSpendingKey)) {
            return false;
        }
        if (!kq.d_2.v(this.destinationHardwareSpendingKey, localRecoveryAttemptEntity.destinationHardwareSpendingKey)) {
            return false;
        }
        if (!kq.d_2.v(this.appGlobalAuthKeyHwSignature, localRecoveryAttemptEntity.appGlobalAuthKeyHwSignature)) {
            return false;
        }
        if (this.lostFactor != localRecoveryAttemptEntity.lostFactor) {
            return false;
        }
        // The three boolean flags are compared directly, and any one differing makes the attempts
        // unequal.
        if (this.hadServerRecovery != localRecoveryAttemptEntity.hadServerRecovery) {
            return false;
        }
        if (!kq.d_2.v(this.sealedCsek, localRecoveryAttemptEntity.sealedCsek)) {
            return false;
        }
        if (this.authKeysRotated != localRecoveryAttemptEntity.authKeysRotated) {
            return false;
        }
        if (!kq.d_2.v(this.serverKeysetId, localRecoveryAttemptEntity.serverKeysetId)) {
            return false;
        }
        if (!kq.d_2.v(this.serverSpendingKey, localRecoveryAttemptEntity.serverSpendingKey)) {
            return false;
        }
        return this.backedUpToCloud == localRecoveryAttemptEntity.backedUpToCloud;
    }

    @Override
    public final int hashCode() {
        // Nested 31-multipliers fold the first eight fields in constructor order, starting from 31
        // * Long.hashCode(rowId). For rowId 2 the chain starts at 62 before account's hash is
        // added, and each later step multiplies the running total by 31 and adds the next field's
        // hash.
        int iHashCode = ((this.destinationHardwareSpendingKey.hashCode() + ((this.destinationAppSpendingKey.hashCode() + ((this.destinationHardwareAuthKey.hashCode() + ((this.destinationAppRecoveryAuthKey.hashCode() + ((this.destinationAppGlobalAuthKey.hashCode() + ((this.account.hashCode() + (Long.hashCode(this.rowId) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) + this.appGlobalAuthKeyHwSignature.hashCode()) * 31;
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses,
        // so hadServerRecovery true adds 1231 after lostFactor's term.
        int iHashCode2 = (((this.lostFactor.hashCode() + iHashCode) * 31) + (this.hadServerRecovery ? 1231 : 1237)) * 31;
        ByteString byteString = this.sealedCsek;
        // A null sealedCsek or serverKeysetId adds 0, yet the chain is still multiplied by 31 at
        // that step, so position still matters.
        int i = ((((iHashCode2 + (byteString == null ? 0 : byteString.hashCode())) * 31) + (this.authKeysRotated ? 1231 : 1237)) * 31) + (this.serverKeysetId == null ? 0 : this.serverKeysetId.hashCode());
        int iHashCode3 = (i * 31) + (this.serverSpendingKey != null ? this.serverSpendingKey.hashCode() : 0);
        // backedUpToCloud is the last term and is added without a further multiply.
        return (this.backedUpToCloud ? 1231 : 1237) + (iHashCode3 * 31);
    }

    @Override
    public final String toString() {
        // The signature is formatted through AppGlobalAuthKeyHwSignature.asString before
        // concatenation; every other field is printed with its own string form.
        String signature = AppGlobalAuthKeyHwSignature.asString(this.appGlobalAuthKeyHwSignature);
        return "LocalRecoveryAttemptEntity(rowId=" + this.rowId + ", account=" + this.account + ", destinationAppGlobalAuthKey=" + this.destinationAppGlobalAuthKey + ", destinationAppRecoveryAuthKey=" + this.destinationAppRecoveryAuthKey + ", destinationHardwareAuthKey=" + this.destinationHardwareAuthKey + ", destinationAppSpendingKey=" + this.destinationAppSpendingKey + ", destinationHardwareSpendingKey=" + this.destinationHardwareSpendingKey + ", appGlobalAuthKeyHwSignature=" + signature + ", lostFactor=" + this.lostFactor + ", hadServerRecovery=" + this.hadServerRecovery + ", sealedCsek=" + this.sealedCsek + ", authKeysRotated=" + this.authKeysRotated + ", serverKeysetId=" + this.serverKeysetId + ", serverSpendingKey=" + this.serverSpendingKey + ", backedUpToCloud=" + this.backedUpToCloud + ")";
    }
}
