/*
 * Supplies a result either through suspending evaluation or synchronously through getValue.
 */
package db.driver;

public interface ValueSource {
    Defaults defaults = Defaults.instance;

    Object evaluate(dr.d_2 continuation);

    Object getValue();
}
