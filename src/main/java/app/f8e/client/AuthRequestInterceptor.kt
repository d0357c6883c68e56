package app.f8e.client

import app.auth.AuthKeyStore
import app.crypto.AuthSigner
import build.wallet.f8e.auth.AuthTokensProvider

/** How app requests are authenticated. */
class AuthInterceptorConfig

/** The interceptor that authenticates the app's requests with its tokens, signer and auth keys. */
class AuthRequestInterceptor(
  val tokensProvider: AuthTokensProvider,
  val signer: AuthSigner,
  val config: AuthInterceptorConfig,
  val keyStore: AuthKeyStore,
  val next: Any?,
)
