package queries;

import app.cash.sqldelight.db.SqlPreparedStatement;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import prefs.PreferencesDefaults;

/**
 * The preferences kept in the app database's preferences table (key, value): PreferencesDefaults
 * reads them, the writes are here. Every key and value is bound as a parameter.
 */
public class SqlPreferences implements PreferencesDefaults {
  public final Supplier<d6.f_2> driver;

  public SqlPreferences(Supplier<d6.f_2> driver) {
    this.driver = driver;
  }

  /** Removes every key, the initialized flag too. */
  @Override
  public Object clear(Continuation continuation) {
    return write("DELETE FROM preferences", 0, null);
  }

  @Override
  public Object remove(String key, Continuation continuation) {
    return write("DELETE FROM preferences WHERE key = ?", 1, statement -> {
      statement.bindString(0, key);
      return Unit.INSTANCE;
    });
  }

  @Override
  public Object setInitialized(Continuation continuation) {
    return put(InitializedQuery.KEY, "true");
  }

  @Override
  public Object setString(String key, String value, ContinuationImpl continuation) {
    return put(key, value);
  }

  private Object put(String key, String value) {
    return write("INSERT OR REPLACE INTO preferences(key, value) VALUES (?, ?)", 2, statement -> {
      statement.bindString(0, key);
      statement.bindString(1, value);
      return Unit.INSTANCE;
    });
  }

  private Object write(String sql, int parameters, Function1<SqlPreparedStatement, Unit> binders) {
    d6.f_2 database = driver.get();
    database.execute(null, sql, parameters, binders);
    database.notifyListeners("preferences");
    return Unit.INSTANCE;
  }
}
