package catalog

import app.lambda.SwitchedLambda
import database.DatabaseProvider

/** Opens the app database through its provider on first use. */
class CatalogDao(val databaseProvider: DatabaseProvider) {
  val database: Lazy<Any?> = lazy(SwitchedLambda(18, this))
}
