// Stands in for the SQL runtime's default-argument call of execute (no parameters, no binder).
package drivers;

public final class DriverCalls {
    private DriverCalls() {
    }

    public static void execute(app.cash.sqldelight.db.SqlDriver driver, int identifier, String sql) {
        driver.execute(identifier, sql, 0, null);
    }
}
