// Stands in for the UI toolkit's semantics modifier under renamed names, and the semantics block a label's modifier takes: modifiers are inert here, so the block is kept by nothing and never run.
package app.semantics

import androidx.compose.ui.Modifier

object SemanticsModifiers {
  @Suppress("UNUSED_PARAMETER")
  fun addSemantics(modifier: Modifier, properties: (Any?) -> Any?): Modifier = modifier

  fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
    u2.m_2.b(modifier, mergeDescendants, properties)
}

object LabelSemantics {
  @JvmField val INSTANCE: (Any?) -> Unit = {}
}
