package build.wallet.bitcoin.fees;

/**
 * How a send pays its fee: at the given fee rate.
 */
public final class FeePolicy {
    public final FeeRate feeRate;

    public FeePolicy(FeeRate feeRate) {
        this.feeRate = feeRate;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FeePolicy && this.feeRate.equals(((FeePolicy) obj).feeRate);
    }

    public final int hashCode() {
        return this.feeRate.hashCode();
    }

    public final String toString() {
        return "FeePolicy(feeRate=" + this.feeRate + ")";
    }
}
