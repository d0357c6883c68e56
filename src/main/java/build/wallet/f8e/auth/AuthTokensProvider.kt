package build.wallet.f8e.auth

/** What gives the app's auth tokens. */
interface AuthTokensProvider
