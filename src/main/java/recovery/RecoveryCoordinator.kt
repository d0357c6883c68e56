/*
 * Recovers an account by handing all of recover's inputs to the recovery service's
 * recoverAppKeyFromRecovery and returning that call's outcome as the Result, success or error.
 */
package recovery

import account.SomeAccount
import appkey.AppKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.auth.FullAccountFactory
import build.wallet.f8e.recovery.RecoveryService
import build.wallet.f8e.recovery.RecoveryServiceImpl
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.binding.binding
import config.FullAccountConfig
import keyset.F8eSpendingKeyset

class RecoveryCoordinator(
  recoveryService: RecoveryServiceImpl,
  recoveryDao: RecoveryDaoImpl,
) : Recoverer {
  /**
   * The constructor takes the Impl classes, but the fields keep them as their interfaces.
   */
  private val recoveryService: RecoveryService = recoveryService
  private val recoveryDao: RecoveryDao = recoveryDao

  override suspend fun recover(
    fullAccountConfig: FullAccountConfig,
    accountId: SomeAccount,
    f8eSpendingKeyset: F8eSpendingKeyset,
    keyId: String,
    f8eEnvironment: F8eEnvironment,
    recoveryAppKey: AppKey,
    fullAccountFactory: FullAccountFactory,
  ): Result<RecoveredAccount, Error> {
    // binding yields Ok with the value that bind() unwraps, or the Err that bind() meets; the
    // arguments are reordered for the service, with accountId first and fullAccountConfig last.
    return binding {
      recoveryService.recoverAppKeyFromRecovery(
        accountId,
        recoveryAppKey,
        f8eSpendingKeyset,
        keyId,
        f8eEnvironment,
        fullAccountFactory,
        fullAccountConfig,
      ).bind()
    }
  }
}
