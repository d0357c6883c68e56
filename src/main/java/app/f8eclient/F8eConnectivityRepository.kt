package app.f8eclient

import account.AccountId
import app.network.RequestScope
import build.wallet.f8e.F8eEnvironment
import java.io.IOException

/** Gives the HTTP client that reaches the app server of an environment. */
interface F8eConnectivityRepository {
  fun clientFor(environment: F8eEnvironment, accountId: AccountId?): RequestScope
}

/** Every environment is served by the one app server client, which records each call's reachability. */
class F8eConnectivityRepositoryImpl(private val client: RequestScope) : F8eConnectivityRepository {
  override fun clientFor(environment: F8eEnvironment, accountId: AccountId?) = client
}

object ApiErrors {
  /** Why a call of an app kept offline fails. */
  val OFFLINE_ERROR = IOException("The app server is offline")
}
