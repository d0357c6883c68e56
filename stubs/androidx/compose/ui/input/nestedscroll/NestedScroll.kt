// Stands in for the UI toolkit's nested scroll modifier: modifiers are inert here, so the connection is kept by nothing.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun Modifier.nestedScroll(connection: Any, dispatcher: Any?): Modifier = this
