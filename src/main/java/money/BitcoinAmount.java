/*
 * Holds a satoshi count as a value: two amounts are equal, and hash alike, exactly when their sats
 * match, and toString shows the count.
 */
package money;

/**
 * An amount of bitcoin, in satoshis.
 */
public final class BitcoinAmount {
    public final long sats;

    public BitcoinAmount(long sats) {
        this.sats = sats;
    }

    public final boolean equals(Object obj) {
        return obj instanceof BitcoinAmount && this.sats == ((BitcoinAmount) obj).sats;
    }

    public final int hashCode() {
        return Long.hashCode(this.sats);
    }

    public final String toString() {
        return "BitcoinAmount(sats=" + this.sats + ")";
    }
}
