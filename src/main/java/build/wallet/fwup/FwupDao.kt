package build.wallet.fwup

import app.lambda.SwitchedLambda
import database.DatabaseProvider

/** Opens the app database through its provider on first use. */
class FwupDao(val databaseProvider: DatabaseProvider) {
  val database: Lazy<Any?> = lazy(SwitchedLambda(14, this))
}
