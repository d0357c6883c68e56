package app.auth2

import account.KeyboxAccount
import binding.CoroutineBindingScope
import common.update
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import logging.LogLevel
import logging.log
import result.Result
import result.Success
import result.mapError
import result.onSuccess
import session.AppSession

/**
 * Rotates the auth keys of [accountData]: fetches the rotated keybox, uploads a cloud backup
 * for the updated account and resets the rotation state. Every failure is reported as a
 * [RotateAuthKeysError].
 */
public suspend fun ActivationContext.rotateAuthKeysCoroutine(
  scope: CoroutineScope,
  clientRef: Ref.ObjectRef<CoroutineBindingScope>,
  accountData: KeyboxAccount,
  session: AppSession,
): Result<PlatformKeyRotationResult, RotateAuthKeysError> {
  // Scope that the results below are bound in.
  val f8eClient = CoroutineBindingScope(scope.coroutineContext).apply { clientRef.element = this }
  // The rotated keybox replaces the one in accountData. A fetch failure becomes the same
  // RotateAuthKeysError as every later step.
  val keybox =
    f8eClient.bind(
      fetcher.fetch(accountData.keybox, session)
        .mapError { RotateAuthKeysError(RotationAttempt(session)) }
    )
  // Keeps the account id and config of accountData and swaps in only the rotated keybox.
  val currentKeyboxAccount = KeyboxAccount(accountData.accountId, accountData.config, keybox)
  accountStore.update(currentKeyboxAccount)
  f8eClient.bind(
    uploadCloudBackup(currentKeyboxAccount)
      .mapError { RotateAuthKeysError(RotationAttempt(session)) }
      .onSuccess { log(LogLevel.Info) { "Cloud backup uploaded after rotating auth keys" } }
  )
  // The rotation state is reset only after the backup upload step.
  f8eClient.bind(
    rotationStateStore.reset()
      .mapError { RotateAuthKeysError(RotationAttempt(session)) }
  )

  // Passes onAuthKeysRotated as a reference bound to this context; it is not invoked here.
  return Success(PlatformKeyRotationResult(this::onAuthKeysRotated))
}
