/*
 * Value object holding a SQLite database path, compared and hashed by that string alone.
 */
package app.bitcoin;

import app.camera.EnumNames;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteDbConfig {
    public final String path;

    public SqliteDbConfig(String path) {
        // Only null is rejected; the path text itself is not checked.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SqliteDbConfig)) {
            return false;
        }

        SqliteDbConfig other = (SqliteDbConfig) o;
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        // toString labels the value BdkSqliteDbConfiguration rather than by the class name.
        return EnumNames.appendPair(new StringBuilder("BdkSqliteDbConfiguration(path="), this.path, ")");
    }
}
