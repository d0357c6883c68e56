/*
 * Looks up the newest reachability event for one connection, built on a6.e_2 with the mapper
 * passed in. Method a runs the SELECT through the database's driver with a DatabaseCallback
 * holding this query. Methods d and e pass their listener to the driver for the
 * networkReachabilityEventEntity table.
 */
package app.database.queries;

import app.db.callbacks.DatabaseCallback;
import app.network.Reachability;
import build.wallet.availability.NetworkConnection;

public final class NetworkReachabilityEventQuery extends a6.e_2 {
    public final NetworkReachabilityEventQueries database;
    public final NetworkConnection connection;
    public final Reachability reachability;

    public NetworkReachabilityEventQuery(NetworkReachabilityEventQueries database, NetworkConnection connection, NetworkReachabilityEventMapper mapper) {
        super(mapper);
        // Reachability is not a constructor parameter, so every instance filters on REACHABLE.
        Reachability reachability = Reachability.REACHABLE;
        kq.d_2.H(connection, "connection");
        this.database = database;
        this.connection = connection;
        this.reachability = reachability;
    }

    @Override
    public final d6.e_2 a(a6.c_2 mapper) {
        a6.h_2 transacter = this.database;
        // ORDER BY timestamp DESC with LIMIT 1 returns at most the latest matching row, and no row
        // when the connection has no REACHABLE event.
        return transacter.a.Q0(-228793271, "SELECT * FROM networkReachabilityEventEntity\nWHERE connection = ? AND reachability = ?\nORDER BY timestamp DESC\nLIMIT 1", mapper, 2, new DatabaseCallback(transacter, 23, this));
    }

    @Override
    public final String toString() {
        return "NetworkReachabilityEvent.sq:getMostRecentEventForConnection";
    }

    @Override
    public final void d(c6.a_2 listener) {
        this.database.a.T0(new String[]{"networkReachabilityEventEntity"}, listener);
    }

    @Override
    public final void e(c6.a_2 listener) {
        kq.d_2.H(listener, "listener");
        this.database.a.w(new String[]{"networkReachabilityEventEntity"}, listener);
    }
}
