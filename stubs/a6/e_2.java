// Stands in for the SQL runtime's Query, renamed: a runs the query with a mapper, d and e add and
// remove listeners. It is the served Query, so executeAsList and the like work on it.
package a6;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import kotlin.jvm.functions.Function1;

public abstract class e_2 extends Query {
    protected e_2(Function1 mapper) {
        super(mapper);
    }

    public abstract d6.e_2 a(c_2 mapper);

    public abstract void d(c6.a_2 listener);

    public abstract void e(c6.a_2 listener);

    @Override
    public final QueryResult execute(Function1 mapper) {
        return a(new c_2(mapper, 0));
    }

    @Override
    public final void addListener(Query.Listener listener) {
        d((c6.a_2) listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        e((c6.a_2) listener);
    }
}
