/*
 * Immutable record of one network reachability observation: row id, which connection, whether it
 * was reachable, and when it was recorded. Equality checks all four fields, with reachability
 * compared by reference, and hashCode folds them in the same order.
 */
package app.database.queries;

import app.network.Reachability;
import build.wallet.availability.NetworkConnection;
import kotlinx.datetime.Instant;

public final class NetworkReachabilityEventEntity {
    public final NetworkConnection connection;
    /**
     * Included in equals, so two events with the same connection, state and time but different row
     * ids are unequal.
     */
    public final long rowId;
    public final Reachability reachability;
    public final Instant timestamp;

    public NetworkReachabilityEventEntity(long rowId, NetworkConnection connection, Reachability reachability, Instant timestamp) {
        kq.d_2.H(connection, "connection");
        kq.d_2.H(reachability, "reachability");
        kq.d_2.H(timestamp, "timestamp");
        this.rowId = rowId;
        this.connection = connection;
        this.reachability = reachability;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkReachabilityEventEntity)) {
            return false;
        }
        NetworkReachabilityEventEntity networkReachabilityEventEntity = (NetworkReachabilityEventEntity) obj;
        if (this.rowId != networkReachabilityEventEntity.rowId) {
            return false;
        }
        if (!kq.d_2.v(this.connection, networkReachabilityEventEntity.connection)) {
            return false;
        }
        if (this.reachability != networkReachabilityEventEntity.reachability) {
            return false;
        }
        return kq.d_2.v(this.timestamp, networkReachabilityEventEntity.timestamp);
    }

    @Override
    public final int hashCode() {
        // The hash is ((31 * Long.hashCode(rowId) + connection hash) * 31 + reachability hash) *
        // 31 + timestamp hash. For rowId 1 the chain starts at 31.
        return this.timestamp.hashCode() + ((this.reachability.hashCode() + ((this.connection.hashCode() + (Long.hashCode(this.rowId) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NetworkReachabilityEventEntity(rowId=" + this.rowId + ", connection=" + this.connection + ", reachability=" + this.reachability + ", timestamp=" + this.timestamp + ")";
    }
}
