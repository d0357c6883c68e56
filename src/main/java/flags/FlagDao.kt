package flags

import app.lambda.SwitchedLambda
import database.DatabaseProvider

/** Opens the app database through its provider on first use. */
class FlagDao(val databaseProvider: DatabaseProvider) {
  val database: Lazy<Any?> = lazy(SwitchedLambda(12, this))
}
