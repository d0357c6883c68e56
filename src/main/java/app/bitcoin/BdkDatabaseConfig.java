package app.bitcoin;

/**
 * Where a wallet keeps its data: MemoryStorage or SqliteStorage.
 */
public abstract class BdkDatabaseConfig {
}
