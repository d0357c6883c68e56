package build.wallet.statemachine.dev.logs

/** A row of the logs list: the entry's level, tag and message, and what tapping it opens. */
class LogRowModel(val level: String, val tag: String, val message: String, val onClick: () -> Unit)
