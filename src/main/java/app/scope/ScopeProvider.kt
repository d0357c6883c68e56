package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ScopeProvider {
  /** A scope for work that outlives a screen, on the default dispatcher. */
  @JvmField val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
