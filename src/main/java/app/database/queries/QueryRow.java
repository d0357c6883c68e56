package app.database.queries;

/** A row that a wallet source keeps. */
public interface QueryRow {
}
