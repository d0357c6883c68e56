/*
 * Subclass of a6.h_2 whose only constructor is protected and passes null to the superclass.
 */
package app.database.queries;

public final class PlaceholderQuery extends a6.h_2 {
    protected PlaceholderQuery() {
        super(null);
    }
}
