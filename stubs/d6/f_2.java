// Stands in for the SQL runtime's driver (SqlDriver), renamed, with the renamed calls on it.
package d6;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function1;

public interface f_2 extends SqlDriver {
    /** executeQuery under its renamed name; the mapper's result comes back as a renamed result. */
    default e_2 Q0(Integer identifier, String sql, Function1 mapper, int parameters, Function1 binders) {
        QueryResult result = executeQuery(identifier, sql, mapper, parameters, binders);
        return result instanceof e_2 ? (e_2) result : new d_2(result.getValue());
    }

    /** addListener under its renamed name. */
    default void T0(String[] queryKeys, c6.a_2 listener) {
        addListener(queryKeys, listener);
    }

    /** removeListener under its renamed name. */
    default void w(String[] queryKeys, c6.a_2 listener) {
        removeListener(queryKeys, listener);
    }
}
