// Stands in for the SQL runtime's Query(...) factory under another renamed name: a query over one SQL text.
package app.composables;

public final class SqlQueryFactory {
    private SqlQueryFactory() {
    }

    public static a6.f_2 createQuery(int identifier, String[] queryKeys, d6.f_2 driver, String fileName, String label, String query, kotlin.jvm.functions.Function1 mapper) {
        return app.query.QueryFactory.create(identifier, queryKeys, driver, fileName, label, query, mapper);
    }
}
