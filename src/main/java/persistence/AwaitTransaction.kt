package persistence

import app.cash.sqldelight.Transacter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import outcome.Failure
import outcome.Result
import outcome.Success
import transaction.TransactionContinuation
import kotlin.coroutines.cancellation.CancellationException

/** Runs body on these queries in one transaction, off the main thread; a thrown error becomes the failure. */
suspend fun <Q : Transacter> Q.awaitTransaction(body: Q.(TransactionContinuation) -> Unit): Result<Unit, Throwable> =
  withContext(Dispatchers.IO) {
    try {
      transaction { body(this@awaitTransaction, this) }
      Success(Unit)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Failure(e)
    }
  }
