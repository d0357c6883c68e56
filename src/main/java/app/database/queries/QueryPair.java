package app.database.queries;

/**
 * The kind argument is not stored, so pairs built with different kinds cannot be told apart.
 */
public final class QueryPair {
    public final a6.a_2 first;
    public final a6.a_2 second;

    // Every kind stores the same pair of adapters.
    public QueryPair(a6.a_2 first, a6.a_2 second, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.first = first;
                    this.second = second;
                    return;
                } else {
                    this.first = first;
                    this.second = second;
                    return;
                }
            }
            this.first = first;
            this.second = second;
            return;
        }
        this.first = first;
        this.second = second;
    }

    /** The pair under the names the event binder reads: the event's adapter, then the environment's. */
    @SuppressWarnings("unchecked")
    public adapters.ColumnAdapter<Object, byte[]> getEventAdapter() {
        return (adapters.ColumnAdapter<Object, byte[]>) first;
    }

    @SuppressWarnings("unchecked")
    public adapters.ColumnAdapter<Object, String> getF8eEnvironmentAdapter() {
        return (adapters.ColumnAdapter<Object, String>) second;
    }
}
