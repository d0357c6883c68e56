package recovery

import account.SomeAccount
import appkey.AppKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.auth.FullAccountFactory
import com.github.michaelbull.result.Result
import config.FullAccountConfig
import keyset.F8eSpendingKeyset

/** What a recovery gives: the full account it restored. */
typealias RecoveredAccount = build.wallet.f8e.auth.FullAccount

/** Restores a full account on this device from its recovery app key. */
interface Recoverer {
  suspend fun recover(
    fullAccountConfig: FullAccountConfig,
    accountId: SomeAccount,
    f8eSpendingKeyset: F8eSpendingKeyset,
    keyId: String,
    f8eEnvironment: F8eEnvironment,
    recoveryAppKey: AppKey,
    fullAccountFactory: FullAccountFactory,
  ): Result<RecoveredAccount, Error>
}

/** The recovery records the database keeps; the coordinator holds it and reads none yet. */
interface RecoveryDao

class RecoveryDaoImpl : RecoveryDao
