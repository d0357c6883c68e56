// Stands in for the UI toolkit's semantics under renamed names: v_2 the property receiver, s_2 its setters, m_2 the semantics modifier (inert).
package u2

import androidx.compose.ui.Modifier

class v_2 {
  var contentDescription: String? = null
}

object s_2 {
  /** Sets the content description. */
  @JvmStatic
  fun d(receiver: v_2, description: String) {
    receiver.contentDescription = description
  }
}

object m_2 {
  @JvmStatic
  fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (v_2) -> Unit): Modifier = modifier
}
