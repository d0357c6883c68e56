/*
 * Coroutine body that suspends while collecting its state source, ignoring the scope.
 */
package app.sheets

import kotlinx.coroutines.CoroutineScope

class CollectStateJob(
    @JvmField val source: StateSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.collect()
    }
}
