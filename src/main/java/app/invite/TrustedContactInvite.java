/*
 * Event action carrying a single invite code and compared by value. Two instances are equal
 * exactly when their codes are equal, the hash is the code's hash, and toString describes the
 * instance by its code.
 */
package app.invite;

import app.camera.EnumNames;
import kotlin.jvm.internal.Intrinsics;

public final class TrustedContactInvite extends EventAction {
    public final String inviteCode;

    public TrustedContactInvite(String inviteCode) {
        super();
        // A null code is rejected here, which lets hashCode call the code's hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        this.inviteCode = inviteCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrustedContactInvite)) {
            return false;
        }
        TrustedContactInvite trustedContactInvite = (TrustedContactInvite) object;
        return Intrinsics.areEqual(this.inviteCode, trustedContactInvite.inviteCode);
    }

    @Override
    public final int hashCode() {
        return this.inviteCode.hashCode();
    }

    @Override
    public final String toString() {
        return EnumNames.appendPair(new StringBuilder("TrustedContactInvite(inviteCode="), this.inviteCode, ")");
    }
}
