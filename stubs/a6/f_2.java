// Stands in for the SQL runtime's simple Query, renamed: one SQL text without parameters,
// listening on its tables.
package a6;

import kotlin.jvm.functions.Function1;

public final class f_2 extends e_2 {
    private final int identifier;
    private final String[] queryKeys;
    private final d6.f_2 driver;
    private final String fileName;
    private final String label;
    private final String query;

    public f_2(int identifier, String[] queryKeys, d6.f_2 driver, String fileName, String label, String query, Function1 mapper) {
        super(mapper);
        this.identifier = identifier;
        this.queryKeys = queryKeys;
        this.driver = driver;
        this.fileName = fileName;
        this.label = label;
        this.query = query;
    }

    @Override
    public d6.e_2 a(c_2 mapper) {
        return driver.Q0(identifier, query, mapper, 0, null);
    }

    @Override
    public void d(c6.a_2 listener) {
        driver.T0(queryKeys, listener);
    }

    @Override
    public void e(c6.a_2 listener) {
        driver.w(queryKeys, listener);
    }

    @Override
    public String toString() {
        return fileName + ":" + label;
    }
}
