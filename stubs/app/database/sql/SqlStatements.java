// Stands in for the SQL runtime's default-argument call of execute under another renamed name.
package app.database.sql;

public final class SqlStatements {
    private SqlStatements() {
    }

    public static void execute(app.cash.sqldelight.db.SqlDriver driver, int identifier, String sql) {
        driver.execute(identifier, sql, 0, null);
    }
}
