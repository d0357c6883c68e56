// Stands in for the UI toolkit's layout id modifier and materializer: modifiers are inert, so they add nothing to a node.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Modifier.layoutId(layoutId: Any): Modifier = this

@Suppress("UNUSED_PARAMETER")
fun materializerOf(modifier: Modifier): (androidx.compose.runtime.SkippableUpdater, androidx.compose.runtime.Composer, Int) -> Unit = { _, _, _ -> }
