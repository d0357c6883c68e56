/*
 * Wraps a count of satoshis; equality, hash and text all come from that single long.
 */
package app.amount;

/**
 * An amount of bitcoin, in satoshis.
 */
public final class Amount {
    public final long sats;

    public Amount(long sats) {
        this.sats = sats;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Amount && ((Amount) other).sats == sats;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(sats);
    }

    @Override
    public String toString() {
        // Amount(1500) prints as "1500 sats".
        return sats + " sats";
    }
}
