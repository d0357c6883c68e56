/*
 * Asks whether the preferences table has a row keyed KEY and maps the EXISTS result to a boolean.
 * It also adds and removes listeners on that table, so a write there can prompt a fresh read.
 */
package queries;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;

/** Whether the preferences table holds the initialized flag's row. */
public final class InitializedQuery extends a6.e_2 {
  /** The key that setInitialized writes and this query reads. */
  public static final String KEY = "prefs-initialized";

  public final d6.f_2 driver;

  public InitializedQuery(d6.f_2 driver) {
    // EXISTS gives 0 or 1 in column 0, so the mapper returns true only for 1.
    super(cursor -> ((SqlCursor) cursor).getLong(0) == 1L);
    this.driver = driver;
  }

  @Override
  public d6.e_2 a(a6.c_2 mapper) {
    return driver.Q0(null, "SELECT EXISTS(SELECT 1 FROM preferences WHERE key = ?)", mapper, 1, statement -> {
      ((SqlPreparedStatement) statement).bindString(0, KEY);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void d(c6.a_2 listener) {
    driver.T0(new String[] {"preferences"}, listener);
  }

  @Override
  public void e(c6.a_2 listener) {
    driver.w(new String[] {"preferences"}, listener);
  }
}
