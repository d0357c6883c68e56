/*
 * Holds one float fee rate with value equality, hashing and a text form.
 */
package build.wallet.bitcoin.fees;

/**
 * A fee rate in satoshis per virtual byte.
 */
public final class FeeRate {
    public final float satsPerVByte;

    public FeeRate(float satsPerVByte) {
        this.satsPerVByte = satsPerVByte;
    }

    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps
        // equality in step with Float.hashCode.
        return obj instanceof FeeRate && Float.compare(this.satsPerVByte, ((FeeRate) obj).satsPerVByte) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.satsPerVByte);
    }

    public final String toString() {
        return "FeeRate(satsPerVByte=" + this.satsPerVByte + ")";
    }
}
