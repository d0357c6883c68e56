// Stands in for a merged UI toolkit effect result under a shrunk name: kind 7 unregisters a saveable value's provider when the effect leaves.
package c

import androidx.compose.runtime.DisposableEffectResult

class c_2(private val kind: Int, private val entry: s1.j_2.Entry) : DisposableEffectResult {
  override fun dispose() {
    entry.unregister()
  }
}
