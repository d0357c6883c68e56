package build.wallet.crypto;

import crypto.SymmetricKeyImplSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A symmetric key's raw bytes.
 */
public final class SymmetricKeyImpl implements verification.VerificationAction {
    public final rv.m_2 raw;

    public SymmetricKeyImpl(rv.m_2 raw) {
        this.raw = raw;
    }

    /**
     * The decoder's form: bit 0 of seen says raw was read, and a missing raw is rejected.
     */
    public SymmetricKeyImpl(int seen, rv.m_2 raw) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SymmetricKeyImplSerializer.descriptor);
        }
        this.raw = raw;
    }

    public final boolean equals(Object obj) {
        return obj instanceof SymmetricKeyImpl && kq.d_2.v(this.raw, ((SymmetricKeyImpl) obj).raw);
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return "SymmetricKeyImpl(raw=██)";
    }
}
