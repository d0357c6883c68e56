// Stands in for the UI toolkit's divider under a shrunk name: it draws nothing.
package i1

import androidx.compose.runtime.Composer

object r_2 {
  @JvmField val a = Divider()

  class Divider {
    fun a(modifier: Any?, thickness: Float, startIndent: Float, shape: Any?, color: Long, composer: Composer, changed: Int, defaults: Int) {}
  }
}
