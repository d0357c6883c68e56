// Stands in for a navigation library's default navigator state holder and the composition local that carries it.
package he

import androidx.compose.runtime.staticCompositionLocalOf

object NavigatorStateHolderImpl

val LocalNavigatorStateHolder = staticCompositionLocalOf<Any> { error("LocalNavigatorStateHolder not initialized") }
