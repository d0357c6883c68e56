package app.auth2

import account.Account
import account.AccountId
import account.AppKeyBundle
import account.Keybox
import account.KeyboxAccount
import app.cash.sqldelight.db.SqlDriver
import app.cloudbackup.CloudBackup
import app.recovery.AppPrivateKeyDao
import app.sync.MobileKeyHealthy
import app.sync.SyncRepository
import binding.WalletException
import build.wallet.bitkey.app.AppGlobalAuthPublicKey
import build.wallet.f8e.F8eEnvironment
import build.wallet.f8e.client.F8eAuthTokens
import build.wallet.f8e.client.F8eCalls
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import i7.AuthKey
import identity.AccountIdentity
import keys.KeyGenError
import keys.KeyGenerationFailed
import keys.KeyGeneratorUnavailable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import localbackup.LocalBackupStore
import network.ApiClient
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ECKey
import org.bouncycastle.util.encoders.Hex
import requests.ApiRequest
import result.Failure
import result.Success
import session.AppSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** Why no auth key could be had for a scope. */
sealed class ServiceError

/** The account has no key for the scope. */
object KeyUnavailableError : ServiceError()

/** No key could be made: the generator is unavailable. */
object KeyGeneratorUnavailableError : ServiceError()

/** No key could be made: the generator failed. */
class KeyGenerationServiceError(val error: KeyGenerationFailed) : ServiceError()

/** A rotation that went wrong, with the attempt it made. */
class RotateAuthKeysError(val attempt: RotationAttempt) : Error("Auth key rotation failed")

/** An auth key rotation attempt: the account and the keys it moves to. */
data class RotationAttempt(val session: AppSession)

/** A finished rotation: onRotated signs in with the new keys. */
class PlatformKeyRotationResult(val onRotated: suspend () -> outcome.Result<Any?, Any?>)

/** A sign-in at the app server: the account, the scope of the key it used and the tokens it got. */
data class SignIn(val accountId: Request, val mode: SetupMode, val tokens: AuthTokens)

/** Makes the app's auth keys: secp256k1 keypairs whose private keys are kept under their public ones. */
class AuthKeyGenerator(private val keys: AppPrivateKeyDao) {
  /** A new key for the scope: an AppGlobalAuthPublicKey for Create, an AuthKey for Rotate. */
  fun generate(mode: SetupMode): result.Result<Any, KeyGenError> {
    val key = try {
      ECKey()
    } catch (e: RuntimeException) {
      return Failure(KeyGeneratorUnavailable)
    }
    keys.storeAuthKeypair(key.publicKeyAsHex, key.privateKeyAsHex).getError()?.let { return Failure(KeyGenerationFailed(it)) }
    return Success(if (mode == SetupMode.Create) AppGlobalAuthPublicKey(key.publicKeyAsHex) else AuthKey(key.publicKeyAsHex))
  }
}

/** Finds the app's stored account, and makes auth keys with appKeyGenerator. */
class KeyboxFetcher(private val accounts: MutableStateFlow<Account?>, val appKeyGenerator: AuthKeyGenerator) {
  /** The stored account when it is the identity's and, for a full account, lives in environment; else null. */
  fun fetchKeybox(environment: F8eEnvironment, identity: AccountIdentity): result.Result<Account?, ServiceError> =
    Success(accounts.value?.takeIf { it.accountId == identity.accountId && (it !is KeyboxAccount || it.config.f8eEnvironment == environment) })
}

private fun json(vararg fields: Pair<String, String>) = JsonObject(fields.associate { it.first to JsonPrimitive(it.second) })

private fun JsonObject.text(name: String) = getValue(name).jsonPrimitive.content

private fun request(path: String, vararg fields: Pair<String, String>): ApiRequest =
  F8eCalls.request("POST", path, JsonObject.serializer(), json(*fields))

/** A step of signing in at the app server: one request through the app's client. */
open class ActivationStep(val client: ApiClient) {
  /** Sends request: Ok with the server's JSON answer, or Err with the app's failure (app.result2). */
  @Suppress("UNCHECKED_CAST")
  fun execute(request: ApiRequest?, continuation: Continuation<Any?>): Any? {
    val state = if (continuation is ActivationStepContinuationB && continuation.label and Int.MIN_VALUE != 0) {
      continuation.also { it.label -= Int.MIN_VALUE }
    } else {
      ActivationStepContinuationB(this, continuation)
    }
    return when (state.label) {
      0 -> {
        state.label = 1
        val call: suspend () -> Any? = { F8eCalls.call(client, request!!, JsonObject.serializer()) }
        call.startCoroutineUninterceptedOrReturn(state)
      }
      1 -> (state.result as Result<Any?>).getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}

/** Signs in at the app server with an auth key; every environment is served by the one app server client. */
class EnvironmentKeyFetcher(client: ApiClient, private val keys: AppPrivateKeyDao) : ActivationStep(client) {
  /**
   * Asks the server for a challenge for the public key (an AppGlobalAuthPublicKey or an AuthKey), signs it with the key's
   * private key, and gives Ok(SignIn) with the tokens the server answers, or the first failure.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
  fun fetch(environment: F8eEnvironment?, key: Any?, continuation: Continuation<Any?>): Any? {
    val state = if (continuation is ActivationStepContinuationA && continuation.label and Int.MIN_VALUE != 0) {
      continuation.also { it.label -= Int.MIN_VALUE }
    } else {
      ActivationStepContinuationA(this, continuation)
    }
    if (state.label !in 0..2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    var answer = if (state.label == 0) null else (state.result as Result<Any?>).getOrThrow()
    if (state.label == 0) {
      state.ref = Ref.ObjectRef<Any?>().apply { element = key }
      state.label = 1
      answer = execute(request("/api/authenticate", "auth_key" to publicKey(key)), state)
      if (answer === COROUTINE_SUSPENDED) return answer
    }
    val signing = (state.ref as Ref.ObjectRef<Any?>).element
    if (state.label == 1) {
      if (answer !is zi.c_2) return answer
      val challenge = answer.a as JsonObject
      val privateKey = keys.getAuthPrivateKey(publicKey(signing)).get() ?: return zi.b_2(IllegalStateException("No private key of the auth key"))
      val signature = ECKey.fromPrivate(Hex.decode(privateKey)).sign(Sha256Hash.of(Hex.decode(challenge.text("challenge")))).encodeToDER()
      state.label = 2
      answer = execute(request("/api/authenticate/respond", "session" to challenge.text("session"), "signature" to Hex.toHexString(signature)), state)
      if (answer === COROUTINE_SUSPENDED) return answer
    }
    if (answer !is zi.c_2) return answer
    val tokens = answer.a as JsonObject
    val mode = if (signing is AppGlobalAuthPublicKey) SetupMode.Create else SetupMode.Rotate
    return zi.c_2(SignIn(AccountId(tokens.text("account_id")), mode, AuthTokens(Token(tokens.text("access_token")), Token(tokens.text("refresh_token")))))
  }

  private fun publicKey(key: Any?): String = if (key is AppGlobalAuthPublicKey) key.key else (key as AuthKey).key
}

/** Moves an account's auth keys to new ones at the app server. */
class AuthKeyRotationService(private val client: ApiClient) {
  /** The keybox with the session's keys as its active bundle, once the server has taken them; else the app's failure. */
  suspend fun fetch(keybox: Keybox, session: AppSession): result.Result<Keybox, Any?> {
    val answer = F8eCalls.call(client, request("/api/accounts/${session.accountId.value}/authentication-keys",
      "app_global" to session.globalAuthKey.key, "app_recovery" to session.recoveryAuthKey.key), null)
    return if (answer is zi.c_2) Success(keybox.copy(activeAppKeyBundle = AppKeyBundle(session.globalAuthKey, session.recoveryAuthKey)))
    else Failure((answer as zi.b_2).b)
  }
}

/** The auth key rotation under way, kept in the app database until it is done. */
class RotationStateStore(private val driver: SqlDriver) {
  /** Keeps the keys a rotation moves to. */
  fun record(session: AppSession) {
    driver.execute(null, "INSERT OR REPLACE INTO authKeyRotationAttemptEntity(rowId, destinationAppGlobalAuthKey, destinationAppRecoveryAuthKey) VALUES (0, ?, ?)", 2) {
      bindString(0, session.globalAuthKey.key)
      bindString(1, session.recoveryAuthKey.key)
    }
  }

  /** Forgets the rotation: it is done. */
  fun reset(): result.Result<Unit, Throwable> = try {
    driver.execute(null, "DELETE FROM authKeyRotationAttemptEntity", 0)
    Success(Unit)
  } catch (e: Exception) {
    Failure(e)
  }
}

/**
 * The app's auth keys at the app server: signs in with them (step) and keeps each scope's tokens, the global ones also
 * signing the app's calls; rotates them to new keys (fetcher), then keeps the rotated account (accountStore), puts its
 * backup in the cloud and forgets the rotation attempt (rotationStateStore).
 */
class ActivationContext(
  val step: ActivationStep,
  val fetcher: AuthKeyRotationService,
  val accountStore: MutableStateFlow<Account?>,
  private val keyboxes: KeyboxFetcher,
  val tokens: TokenRepository,
  private val authTokens: F8eAuthTokens,
  private val localBackups: LocalBackupStore,
  private val sync: SyncRepository,
  val rotationStateStore: RotationStateStore,
) {
  /** Signs in with the identity's global and recovery auth keys at environment, keeping the tokens of each. */
  suspend fun activate(environment: F8eEnvironment, identity: AccountIdentity): outcome.Result<Any?, Any?> {
    val global = authKey(environment, identity, SetupMode.Create)
    val recovery = authKey(environment, identity, SetupMode.Rotate)
    if (global !is Success) return outcome.Failure((global as Failure).error)
    if (recovery !is Success) return outcome.Failure((recovery as Failure).error)
    val gate = Ref.ObjectRef<CoroutineBindingScope?>()
    return try {
      coroutineScope {
        val scope = this
        ActivationLambda(gate, this@ActivationContext, environment, global.value as AppGlobalAuthPublicKey, recovery.value as AuthKey)
          .invoke(object : ju.CoroutineScope {
            override val coroutineContext = scope.coroutineContext
          })
      }
    } catch (e: WalletException) {
      gate.element!!.abort()
    }
  }

  private suspend fun authKey(environment: F8eEnvironment, identity: AccountIdentity, mode: SetupMode): result.Result<Any?, Any?> {
    val gate = Ref.ObjectRef<CoroutineBindingScope>()
    return try {
      coroutineScope { keyboxes.keyboxSetupCoroutine(this, gate, environment, identity, mode) }
    } catch (e: WalletException) {
      gate.element.failure()
    }
  }

  /** Trades the stored refresh token of the account's scope for new tokens from the server, and keeps them. */
  suspend fun refreshAccessToken(account: Request, mode: SetupMode): outcome.Result<Any?, Any?> {
    val stored = tokens.getTokens(account, mode) ?: return outcome.Failure(IllegalStateException("No tokens for $mode"))
    val answer = F8eCalls.call(step.client, request("/api/access-token/refresh", "refresh_token" to stored.second.name).apply { refreshRequest = true },
      JsonObject.serializer())
    if (answer !is zi.c_2) return answer as zi.b_2
    val fresh = answer.a as JsonObject
    return keep(SignIn(account, mode, AuthTokens(Token(fresh.text("access_token")), Token(fresh.text("refresh_token")))))
  }

  /** Rotates the account's auth keys to new ones; the attempt is kept until the rotation is done. */
  @Suppress("UNCHECKED_CAST")
  suspend fun rotateAuthKeys(account: KeyboxAccount): result.Result<PlatformKeyRotationResult, Any?> {
    val global = keyboxes.appKeyGenerator.generate(SetupMode.Create)
    val recovery = keyboxes.appKeyGenerator.generate(SetupMode.Rotate)
    if (global !is Success) return global as Failure
    if (recovery !is Success) return recovery as Failure
    val session = AppSession(account.accountId, global.value as AppGlobalAuthPublicKey, recovery.value as AuthKey)
    rotationStateStore.record(session)
    val gate = Ref.ObjectRef<CoroutineBindingScope>()
    return try {
      coroutineScope { rotateAuthKeysCoroutine(this, gate, account, session) }
    } catch (e: WalletException) {
      gate.element.failure() as result.Result<PlatformKeyRotationResult, Any?>
    }
  }

  /** Keeps the account's backup (its id and auth keys) on this device and has the sync put it in the cloud. */
  suspend fun uploadCloudBackup(account: KeyboxAccount): result.Result<Unit, Any?> {
    val bundle = account.keybox.activeAppKeyBundle
    localBackups.setBackup(account.accountId.value, CloudBackup(json("account_id" to account.accountId.value,
      "app_global_auth_key" to bundle.spendingKey.key, "app_recovery_auth_key" to bundle.authKey.key).toString()))
    val status = sync.sync(keybox.KeyboxAccount(AccountId(account.accountId.value)))
    return if (status.mobileKeyBackupStatus is MobileKeyHealthy) Success(Unit) else Failure(status.mobileKeyBackupStatus)
  }

  /** Signs in with the stored account's keys, which a rotation has just changed. */
  suspend fun onAuthKeysRotated(): outcome.Result<Any?, Any?> {
    val account = accountStore.value as KeyboxAccount
    return activate(account.config.f8eEnvironment, AccountIdentity(account.accountId))
  }

  /** Keeps a sign-in's tokens for its scope; the global ones also sign the app's calls. */
  private suspend fun keep(signIn: SignIn): outcome.Result<Any?, Any?> {
    if (signIn.mode == SetupMode.Create) authTokens.store(signIn.tokens.first.name, signIn.tokens.second.name)
    return tokens.setTokens(signIn.accountId, signIn.mode, signIn.tokens)
  }

  companion object {
    /** A fetch's result as activation binds it: a sign-in's tokens are kept; a failure stays one. */
    @JvmStatic
    suspend fun wrap(context: ActivationContext, result: zi.Result<*>): outcome.Result<*, *> =
      if (result is zi.c_2) context.keep(result.a as SignIn) else result
  }
}
