package entries

import app.lambda.SwitchedLambda
import database.DatabaseProvider

/** Opens the app database through its provider on first use. */
class EntryDao(val databaseProvider: DatabaseProvider) {
  val database: Lazy<Any?> = lazy(SwitchedLambda(6, this))
}
