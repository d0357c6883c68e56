/*
 * Builds an app spending key for a Bitcoin network from the key service's answer, resolved through
 * a binding scope on the current coroutine context. A WalletException becomes that scope's
 * fallback result.
 */
package app.coroutine

import app.account.AppSpendingKey
import app.gate.CoroutineBindingScope
import app.gate.WalletException
import app.keydata.PrimaryKey
import app.keydata.SecondaryKey
import app.keys.KeyService
import app.support2.AppLogger
import app.recovery.BitcoinNetwork
import app.result.Result
import app.result.Success
import kotlinx.coroutines.coroutineScope

internal class SpendingKeyRepository(
    val service: KeyService,
) {
    suspend fun fetchSpendingKey(request: BitcoinNetwork): Result<AppSpendingKey, Throwable> {
        // Kept outside the scope so the failure path can still reach it.
        lateinit var receiver: CoroutineBindingScope
        return try {
            coroutineScope {
                // Assigned before the service call, so the catch block below finds it initialised.
                receiver = CoroutineBindingScope(coroutineContext)
                val gate = receiver
                AppLogger.info("Generating app spending key")
                val key = service.spendingKey(request)
                val keys = gate.resolve(key)
                Success(AppSpendingKey(PrimaryKey(keys.primary), SecondaryKey(keys.secondary)))
            }
        } catch (e: WalletException) {
            // Only WalletException is caught here; any other throwable leaves this method.
            receiver.fallback()
        }
    }
}
