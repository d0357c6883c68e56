package archive

import app.lambda.SwitchedLambda
import database.DatabaseProvider

/** Opens the app database through its provider on first use. */
class ArchiveDao(val databaseProvider: DatabaseProvider) {
  val database: Lazy<Any?> = lazy(SwitchedLambda(17, this))
}
