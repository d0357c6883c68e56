// Stands in for the SQL runtime's QueryResult, renamed: one result both as the served QueryResult and as db.driver.ValueSource.
package d6;

import app.cash.sqldelight.db.QueryResult;

public interface e_2<T> extends QueryResult<T>, db.driver.ValueSource {
    @Override
    T getValue();

    @Override
    default Object evaluate(dr.d_2 continuation) {
        return getValue();
    }

    @Override
    default Object await(kotlin.coroutines.Continuation continuation) {
        return getValue();
    }

    /** The value, as the renamed callers read it. */
    default T a() {
        return getValue();
    }
}
