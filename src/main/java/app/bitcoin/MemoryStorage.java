/*
 * Singleton database config that selects in-memory storage. Any MemoryStorage equals any other, so
 * a fixed hash keeps equals and hashCode consistent.
 */
package app.bitcoin;

public final class MemoryStorage extends BdkDatabaseConfig {
    public static final MemoryStorage INSTANCE = new MemoryStorage();

    public final boolean equals(Object other) {
        return this == other || (other instanceof MemoryStorage);
    }

    public final int hashCode() {
        return 1782025007;
    }

    public final String toString() {
        return "Memory";
    }
}
