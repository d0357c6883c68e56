/*
 * Suspending block that emits one interaction, built from target and 2, into source; the scope it
 * receives is not used.
 */
package drawing

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class FetchCoroutine(
    private val source: MutableInteractionSource,
    private val target: t1.u_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.emit(i1.u_2(target, 2))
    }
}
