package app.auth2

import account.AuthOnlyAccount
import account.KeyboxAccount
import binding.CoroutineBindingScope
import build.wallet.f8e.F8eEnvironment
import identity.AccountIdentity
import keys.KeyGenerationFailed
import keys.KeyGeneratorUnavailable
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import result.Failure
import result.Result
import result.Success
import result.mapError

/**
 * Resolves the key for [mode]: taken from the existing account when there is one,
 * otherwise generated.
 */
public suspend fun KeyboxFetcher.keyboxSetupCoroutine(
  scope: CoroutineScope,
  clientRef: Ref.ObjectRef<CoroutineBindingScope>,
  environment: F8eEnvironment,
  accountIdentity: AccountIdentity,
  mode: SetupMode,
): Result<Any, ServiceError> {
  // The gate is stored in clientRef before any bind, so the caller can reach it for the whole
  // setup.
  val rotationClient = CoroutineBindingScope(scope.coroutineContext).apply { clientRef.element = this }
  val account = rotationClient.bind(fetchKeybox(environment, accountIdentity))
  if (account != null) {
    val key =
      when (account) {
        is KeyboxAccount ->
          Success(
            when (mode) {
              // Create takes the spending key of the active bundle, while Rotate takes the auth
              // key.
              SetupMode.Create ->
                account.keybox
                  .activeAppKeyBundle
                  .spendingKey
              SetupMode.Rotate ->
                account.keybox
                  .activeAppKeyBundle
                  .authKey
            }
          )
        is AuthOnlyAccount ->
          when (mode) {
            // An account without an app key bundle has no key to create from.
            SetupMode.Create -> Failure(KeyUnavailableError)
            // An auth-only account can still rotate, using its own auth key.
            SetupMode.Rotate -> Success(account.authKey)
          }
      }
    // The key is still a Result here, so the KeyUnavailableError for Create also goes through the
    // gate.
    return Success(rotationClient.bind(key))
  }

  // No account yet: generate a new key for the mode.
  val generated =
    appKeyGenerator.generate(mode)
      .mapError { error ->
        when (error) {
          is KeyGeneratorUnavailable -> KeyGeneratorUnavailableError
          is KeyGenerationFailed -> KeyGenerationServiceError(error)
        }
      }
  // Generator errors are mapped to service errors before binding, matching the ServiceError error
  // type.
  return Success(rotationClient.bind(generated))
}
