// Stands in for the SQL runtime's driver under another renamed name: it is the served SqlDriver.
package app.reflect;

import app.cash.sqldelight.db.SqlDriver;

public interface ReflectionSource extends SqlDriver {
}
