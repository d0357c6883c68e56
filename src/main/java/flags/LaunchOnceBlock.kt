package flags

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The job started once per flag; when it ends, the flag is cleared so a later call may start it again. */
class LaunchOnceBlock(val launched: Ref.BooleanRef, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    launched.element = false
  }
}
