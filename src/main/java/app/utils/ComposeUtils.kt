package app.utils

import androidx.compose.runtime.Composer
import app.generated.icon.TextStyleTokens
import app.labels.TextColorToken

/** A label's look: its type style, colour treatment, alignment and colour. */
class LabelStyle(val type: TextStyleTokens, val treatment: TextColorToken, val alignment: Int, val color: Long)

object ComposeUtils {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun textStyle(type: TextStyleTokens, treatment: TextColorToken, alignment: Int, color: Long, composer: Composer, changed: Int, default: Int) =
    LabelStyle(type, treatment, alignment, color)

  /** The composition's coroutine scope, as the toolkit's remembered scope makes it. */
  @JvmStatic
  fun createCoroutineScope(composer: Composer): kotlinx.coroutines.CoroutineScope = androidx.compose.runtime.effectScope(composer)
}
