package app.gettingstarted

import app.database.queries.FiatCurrencyQueries
import app.database.queries.GettingStartedTaskQueries
import fiat.FiatCurrency
import transaction.TransactionContinuation

/**
 * Returns a transaction block that inserts every given task together with its state.
 */
internal fun gettingStartedSeedTransactionBlock(
    taskStates: List<TaskState>,
): GettingStartedTaskQueries.(TransactionContinuation) -> Unit = {
    taskStates.forEach { taskState ->
        insertTaskState(taskState.taskId, taskState.taskState)
    }
}

/**
 * Returns a transaction block that deletes all stored fiat currencies and then stores the given ones.
 */
internal fun fiatCurrencyReplaceTransactionBlock(
    currencies: List<FiatCurrency>,
): FiatCurrencyQueries.(TransactionContinuation) -> Unit = {
    deleteAll()
    currencies.forEach { currency ->
        insertOrReplace(
            textCode = currency.textCode,
            fractionalDigits = currency.fractionalDigits,
            displayUnitSymbol = currency.displayUnitSymbol,
            displayName = currency.display.displayName,
            displayCountryCode = currency.display.displayCountryCode,
        )
    }
}
