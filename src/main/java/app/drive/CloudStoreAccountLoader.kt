/*
 * Loads the current Google account from GoogleAccountProvider on the IO dispatcher and returns the
 * provider's Result unchanged. On failure it also logs the error at the level mapped from
 * ErrorCode.Error.
 */
package app.drive

import app.logging.LogTag
import app.logging.LoggerImpl
import app.processing.ErrorCode
import app.processing.ErrorException
import app.ui.toLogLevel
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudStoreAccountLoader(provider: GoogleAccountProvider) : CloudStoreAccountSource {
    val service = provider

    @OptIn(com.github.michaelbull.result.annotation.UnsafeResultErrorAccess::class)
    @JvmName("loadAccount")
    suspend fun loadAccount(p: DriveDefaults): Result<GoogleAccount?, Throwable> {
        val provider = when (p) {
            is DriveDefaults -> service
            else -> throw IllegalStateException("Cloud store service provider $p is not supported.")
        }

        val result = withContext(Dispatchers.IO) {
            provider.getCurrentAccount()
        }
        if (result.isErr) {
            val error = result.error
            // If the error carries no cause, an ErrorException with code 0 is logged as the cause
            // instead.
            val cause = error.cause ?: ErrorException("Error loading current cloud store account.", 0)
            val logger = LoggerImpl.instance
            val level = ErrorCode.Error.toLogLevel()
            val tag = LogTag.current
            val message = "Error loading current cloud store account.. $error"
            // Logging is skipped when the level is below the logger's configured minimum.
            if (logger.config.minLevel <= level) {
                logger.log(level, tag, message, cause)
            }
        }
        // Success and failure are both returned as-is, so logging never changes the outcome.
        return result
    }
}
