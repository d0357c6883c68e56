// Stands in for the UI toolkit's layout node constructor and setters: inert values, as nodes are.
package androidx.compose.ui.node

object ComposeUiNode {
  val Constructor: Any = "ComposeUiNode.Constructor"
  val SetMeasurePolicy: Any = "ComposeUiNode.SetMeasurePolicy"
  val SetDensity: Any = "ComposeUiNode.SetDensity"
  val SetLayoutDirection: Any = "ComposeUiNode.SetLayoutDirection"
  val SetViewConfiguration: Any = "ComposeUiNode.SetViewConfiguration"
  val SetResolvedCompositionLocals: Any = "ComposeUiNode.SetResolvedCompositionLocals"
  val SetCompositeKeyHash: Any = "ComposeUiNode.SetCompositeKeyHash"
}
