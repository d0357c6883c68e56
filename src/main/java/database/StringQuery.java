package database;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;

/**
 * Kind 2 reads the value stored under key in the preferences table, or defaultValue when the key has
 * no row. Key and default are bound as parameters.
 */
public final class StringQuery extends a6.e_2 {
  public final d6.f_2 driver;

  public final String key;

  public final String defaultValue;

  public final int kind;

  public StringQuery(d6.f_2 driver, String key, String defaultValue, int kind) {
    super(cursor -> ((SqlCursor) cursor).getString(0));
    this.driver = driver;
    this.key = key;
    this.defaultValue = defaultValue;
    this.kind = kind;
  }

  @Override
  public d6.e_2 a(a6.c_2 mapper) {
    return driver.Q0(null, "SELECT coalesce((SELECT value FROM preferences WHERE key = ?), ?)", mapper, 2, statement -> {
      ((SqlPreparedStatement) statement).bindString(0, key);
      ((SqlPreparedStatement) statement).bindString(1, defaultValue);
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
