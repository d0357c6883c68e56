/*
 * Wraps a watch-only descriptor's text as a WalletId, taking equality, hash and printed form from
 * that text.
 */
package descriptors;

/**
 * A watch-only output descriptor (public keys only), kept as its text.
 */
public final class WatchDescriptor implements WalletId {
    public final String raw;

    public WatchDescriptor(String raw) {
        this.raw = raw;
    }

    @Override
    public final String getValue() {
        return this.raw;
    }

    /**
     * A spending Descriptor holding identical text is never equal to it.
     */
    public final boolean equals(Object obj) {
        return obj instanceof WatchDescriptor && this.raw.equals(((WatchDescriptor) obj).raw);
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return "WatchDescriptor(raw=" + this.raw + ")";
    }
}
