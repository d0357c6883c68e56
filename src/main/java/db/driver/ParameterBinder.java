/*
 * Binds values by parameter index; the boxed types let each bind method receive null.
 */
package db.driver;

public interface ParameterBinder {
    void bindBoolean(int index, Boolean value);

    void bindBytes(int index, byte[] value);

    void bindDouble(int index, Double value);

    void bindLong(int index, Long value);

    void bindString(int index, String value);
}
