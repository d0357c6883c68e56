// Stands in for the SQL runtime's schema as app.plugin.DefaultIntegration names it (db.driver.QueryFactory there): it creates
// the tables on a new database and migrates an old one.
package db.driver;

import app.invite.MigrationCallback;
import app.reflect.ReflectionSource;

public interface Schema {
    Value create(ReflectionSource driver);

    Value migrate(ReflectionSource driver, MigrationCallback[] callbacks);
}
