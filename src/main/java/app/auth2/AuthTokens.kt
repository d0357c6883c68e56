package app.auth2

import app.storage.SecureStoreProvider
import binding.WalletException
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.get
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import prefs.Preferences

/** The result library's binding scope under the name the token writer gives it. */
typealias CoroutineBindingScope = binding.CoroutineBindingScope

/** The account whose tokens are kept, under the name the token writer gives it. */
typealias Request = app.account.AccountId

/**
 * The scope an auth key and its tokens serve, under the names the setup code gives them: Create is the account's
 * global scope, Rotate its recovery scope.
 */
enum class SetupMode { Create, Rotate }

/** A token, its text under the name the token writer reads. */
data class Token(val name: String)

/** An account's access token (first) and refresh token (second) for one scope. */
data class AuthTokens(val first: Token, val second: Token)

/** The token store's writes under the name the token writer calls. */
object TokenStore {
  /** Keeps token under key in store (a prefs.Preferences), as the binding scope's result. */
  suspend fun loadToken(store: Any?, key: String, token: String): outcome.Result<String?, Throwable> =
    layout.TextOverflow.updateStore(store as Preferences, key) { token }.fold({ outcome.Success(it) }, { outcome.Failure(it) })
}

/** The app's auth tokens, kept in the secure store's AuthTokenStore: an access and a refresh token for each account and scope. */
class TokenRepository(val storage: SecureStoreProvider) {
  fun accessKey(account: Request, mode: SetupMode) = "${account.value}-${mode.name}-access-token"

  fun refreshKey(account: Request, mode: SetupMode) = "${account.value}-${mode.name}-refresh-token"

  /** The account's tokens for the scope, or null when none are kept. */
  suspend fun getTokens(account: Request, mode: SetupMode): AuthTokens? {
    val store = storage.openPreferences("AuthTokenStore") as Preferences
    val access = layout.TextOverflow.readStore(store, accessKey(account, mode)).get() ?: return null
    val refresh = layout.TextOverflow.readStore(store, refreshKey(account, mode)).get() ?: return null
    return AuthTokens(Token(access), Token(refresh))
  }

  /** Keeps the account's tokens for the scope in place of any it had. */
  suspend fun setTokens(account: Request, mode: SetupMode, tokens: AuthTokens): outcome.Result<Any?, Any?> {
    val gate = Ref.ObjectRef<CoroutineBindingScope?>()
    return try {
      coroutineScope { refreshAuthToken(gate, this@TokenRepository, account, mode, tokens) }
    } catch (e: WalletException) {
      gate.element!!.abort()
    }
  }
}
