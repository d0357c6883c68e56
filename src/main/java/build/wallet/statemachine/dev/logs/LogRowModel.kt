package build.wallet.statemachine.dev.logs

/** A row of the logs list: when the entry was written, its level, tag and message. */
class LogRowModel(val dateTime: String, val level: String, val tag: String, val message: String)
