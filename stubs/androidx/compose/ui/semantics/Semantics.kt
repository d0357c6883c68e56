// Stands in for the UI toolkit's semantics modifier: an inert value.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

fun Modifier.semantics(mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier = this
