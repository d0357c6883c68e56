/*
 * Database config that selects SQLite storage with the given SqliteDbConfig. Equality, hash and
 * text form all come from that one config, so two instances with equal configs are
 * interchangeable.
 */
package app.bitcoin;

import kotlin.jvm.internal.Intrinsics;

public final class SqliteStorage extends BdkDatabaseConfig {
    public final SqliteDbConfig config;

    /**
     * No null check is made here; a null config makes hashCode throw NullPointerException.
     */
    public SqliteStorage(SqliteDbConfig sqliteDbConfig) {
        this.config = sqliteDbConfig;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SqliteStorage) && Intrinsics.areEqual(this.config, ((SqliteStorage) other).config);
        }
        return true;
    }

    public final int hashCode() {
        return this.config.hashCode();
    }

    public final String toString() {
        return "Sqlite(config=" + this.config + ")";
    }
}
