/*
 * Clears the running flag, then reads the changes from t1.o_2.i while holding the lock on
 * t1.o_2.b. It calls t1.o_2.a() only when those changes are non-null and h() is true, and it makes
 * that call after the lock is released.
 */
package app.state

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ResetFlagSuspend(
    val running: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        running.element = false
        // Advance the global state only when it holds pending changes.
        val hasChanges = synchronized(t1.o_2.b) {
            val changes = (t1.o_2.i.get() as t1.b_2).h
            changes != null && changes.h()
        }
        if (hasChanges) {
            t1.o_2.a()
        }
    }
}
