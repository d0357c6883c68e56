package app.db.callbacks

/** A task the database callback runs as a query. */
interface DatabaseTask
