// Stands in for the UI toolkit's modifier materializer: applies the (inert) modifier to a node.
package androidx.compose.ui.layout

import app.compose.screens.LayoutMeasureHolder

fun modifierMaterializerOf(modifier: ui.UiModifier?): LayoutMeasureHolder = LayoutMeasureHolder({ _: Any?, _: Any?, _: Any? -> })
