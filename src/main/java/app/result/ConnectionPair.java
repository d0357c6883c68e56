/*
 * Immutable pairing of a ResultCallback with a Contract, kept in two final fields.
 */
package app.result;

import work.Contract;

public final class ConnectionPair {
    public final ResultCallback first;
    public final Contract second;

    public ConnectionPair(ResultCallback first, Contract second) {
        this.first = first;
        this.second = second;
    }
}
