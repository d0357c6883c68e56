// Stands in for the SQL runtime's ColumnAdapter: turns a value into its stored form and back.
package adapters;

import java.io.Serializable;

public interface ColumnAdapter<T, S> {
    S encode(T value);

    T decode(Serializable databaseValue);
}
