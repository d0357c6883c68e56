package surfaces

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposerImpl

object Surfaces {
  /** A surface: its content in a column; colour, arrangement, elevation and shape are not drawn. */
  @Suppress("UNCHECKED_CAST")
  fun Surface(modifier: Modifier, color: Long, arrangement: Any?, alignment: Any?, elevation: Float, borderWidth: Float, shape: Any?,
              content: Any, composer: ComposerImpl, changed: Int, defaults: Int) {
    (content as Function3<Any?, Composer, Int, Any?>).invoke(ColumnScopeInstance, composer as Composer, 0)
  }
}
