/*
 * Creates query values from a builder, optionally with parameter builders, and can be reset.
 */
package db.driver;

public interface QueryFactory {
    void reset();

    Value newQuery(e6.h_2 builder);

    Value newQueryWithParams(e6.h_2 builder, ParamsBuilder... paramsBuilder);
}
