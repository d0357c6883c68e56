// Stands in for the SQL runtime's ColumnAdapter, renamed: t decodes, d encodes.
package a6;

import java.io.Serializable;

public interface a_2 extends adapters.ColumnAdapter {
    Object t(Serializable databaseValue);

    Object d(Object value);

    @Override
    default Object encode(Object value) {
        return d(value);
    }

    @Override
    default Object decode(Serializable databaseValue) {
        return t(databaseValue);
    }
}
