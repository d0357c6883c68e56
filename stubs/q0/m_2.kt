// Stands in for the UI toolkit's animation state under a shrunk name: A the state holding its current value.
package q0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class m_2(initial: Any?) {
  @JvmField val A: MutableState<Any?> = mutableStateOf(initial)
}
