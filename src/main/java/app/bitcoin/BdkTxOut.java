/*
 * Value object for a transaction output: a raw long amount and its locking script, compared and
 * hashed on both.
 */
package app.bitcoin;

import app.bdk.BdkScriptImpl;
import app.units.Satoshis;
import kotlin.jvm.internal.Intrinsics;

public final class BdkTxOut {
    /**
     * Kept as a raw long; only toString passes it through Satoshis.format, while equals and
     * hashCode use the number itself.
     */
    public final long value;
    public final BdkScriptImpl scriptPubkey;

    public BdkTxOut(long value, BdkScriptImpl scriptPubkey) {
        this.value = value;
        this.scriptPubkey = scriptPubkey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BdkTxOut)) {
            return false;
        }

        BdkTxOut other = (BdkTxOut) o;
        long otherValue = other.value;

        if (this.value != otherValue) {
            return false;
        }

        if (!Intrinsics.areEqual(this.scriptPubkey, other.scriptPubkey)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A value of 1000 gives 31000 plus the script hash.
        int hash = Long.hashCode(this.value) * 31;
        return this.scriptPubkey.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BdkTxOut(value=" + Satoshis.format(this.value) + ", scriptPubkey=" + this.scriptPubkey + ")";
    }
}
