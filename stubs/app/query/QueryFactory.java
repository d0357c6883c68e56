// Stands in for the SQL runtime's Query(...) factory under a renamed name: a query over one SQL text.
package app.query;

public final class QueryFactory {
    private QueryFactory() {
    }

    public static a6.f_2 create(int identifier, String[] queryKeys, d6.f_2 driver, String fileName, String label, String query, kotlin.jvm.functions.Function1 mapper) {
        return new a6.f_2(identifier, queryKeys, driver, fileName, label, query, mapper);
    }
}
