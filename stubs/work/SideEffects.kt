// Stands in for the UI toolkit's launched effect under another name.
package work

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object SideEffects {
    @JvmStatic
    fun launchedEffect(key: Any?, block: suspend (CoroutineScope) -> Unit) = LaunchedEffect(key) { block(this) }
}
