/*
 * Builds a watching wallet in two steps: it derives a descriptor from the keyset params, then asks
 * the repository's watchingWalletStore for the wallet matching it. Each step logs its own failure
 * message before bind.
 */
package wallet.keyset

import app.processing.ErrorException
import app.support2.AppLogger
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.coroutineBinding
import com.github.michaelbull.result.onFailure

/**
 * Builds the watching wallet descriptor for [params], then the watching wallet from it.
 */
internal suspend fun WatchingWalletKeysetRepository.createWatchingWallet(
  params: CreateKeysetWalletParams
): Result<WatchingWallet, Throwable> {
  // coroutineBinding stops at the first Err, so a failed descriptor means the store is never
  // queried and that Err is returned.
  return coroutineBinding {
    val walletDescriptor = createWatchingWalletDescriptor(params).onFailure {
        // The log uses the failure's cause, or a new ErrorException if there is none. bind still
        // receives the original Err.
        val cause = it.cause ?: ErrorException(
            message = "Error creating watching wallet descriptor for keyset."
        )
        AppLogger.e(cause) {
            "Error creating watching wallet descriptor for keyset.. $it"
        }
    }.bind()
    watchingWalletStore.getWatchingWallet(walletDescriptor).onFailure {
        val cause = it.cause ?: ErrorException(
            message = "Error creating watching wallet for keyset."
        )
        AppLogger.e(cause) {
            "Error creating watching wallet for keyset.. $it"
        }
    }.bind()
  }
}
