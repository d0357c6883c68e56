// Stands in for the UI toolkit's text-field decoration content under a renamed name: it draws the inner text field it is given.
package app.database.queries

import androidx.compose.runtime.Composer

object DefaultDecorationBox {
  @JvmField
  val fieldContent: (Function2<Composer, Int, Unit>, Composer, Int) -> Unit = { innerTextField, composer, changed ->
    innerTextField(composer, changed and 0xe)
  }
}
