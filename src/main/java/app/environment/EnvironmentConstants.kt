package app.environment

import build.wallet.f8e.F8eEnvironment

object EnvironmentConstants {
  /** The environment of an app that is kept from reaching its server. */
  val OFFLINE = F8eEnvironment.ForceOffline
}
