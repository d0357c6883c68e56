// Stands in for the UI toolkit's Modifier companion under a renamed name (v1.j_2.c is the empty modifier).
package v1

import androidx.compose.ui.Modifier

object j_2 {
  @JvmField val c: Modifier = Modifier
}

typealias m_2 = Modifier
