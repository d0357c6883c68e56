/*
 * Wraps a spending descriptor's text as a WalletId, with equality and hash taken from that text
 * alone.
 */
package descriptors;

/**
 * A spending output descriptor, kept as its text.
 */
public final class Descriptor implements WalletId {
    public final String raw;

    public Descriptor(String raw) {
        this.raw = raw;
    }

    @Override
    public final String getValue() {
        return this.raw;
    }

    /**
     * A WatchDescriptor holding the same text still compares unequal.
     */
    public final boolean equals(Object obj) {
        return obj instanceof Descriptor && this.raw.equals(((Descriptor) obj).raw);
    }

    public final int hashCode() {
        return this.raw.hashCode();
    }

    public final String toString() {
        return "Descriptor(██)";
    }
}
