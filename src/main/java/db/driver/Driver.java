/*
 * Declares a closeable driver that runs SQL by an optional id, with a parameter count and a binder
 * callback. It returns results as a ValueSource and notifies listeners registered under query
 * keys.
 */
package db.driver;

import java.io.Closeable;

import lr.l_2;

public interface Driver extends Closeable {
    void addListener(String[] queryKeys, c6.a_2 listener);

    ValueSource currentTransaction();

    void notifyQueries(String... queryKeys);

    ValueSource executeQueryWithMapper(Integer id, String sql, l_2 mapper, int parameters, l_2 binders);

    ValueSource executeQuery(Integer id, String sql, int parameters, l_2 binders);

    e6.e_2 getSchema();

    void removeListener(String[] queryKeys, c6.a_2 listener);
}
