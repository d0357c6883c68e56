/*
 * Value object pairing a block height with its timestamp, compared and hashed on both fields.
 */
package app.bitcoin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

public final class BdkBlockTime {
    public final long height;
    public final Instant timestamp;

    public BdkBlockTime(long height, Instant timestamp) {
        // Rejects a null timestamp up front; height is not checked, so any long, negatives
        // included, is stored.
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.height = height;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BdkBlockTime)) {
            return false;
        }

        BdkBlockTime other = (BdkBlockTime) o;
        long otherHeight = other.height;
        if (this.height != otherHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(5) is 5, so height 5 gives 155 plus the timestamp hash.
        int hash = Long.hashCode(this.height) * 31;
        return this.timestamp.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BdkBlockTime(height=" + this.height + ", timestamp=" + this.timestamp + ")";
    }
}
