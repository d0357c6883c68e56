// Stands in for the UI toolkit's font family, weight, style, synthesis and resolver: resolves to Android typefaces.
package fonts

import android.graphics.Typeface

class FontFamily(val name: String?)

class FontWeight(val weight: Int)

class FontStyle(val value: Int)

class FontSynthesis(val value: Int)

/** A resolved typeface; value is the Typeface. */
interface TypefaceResult {
  val value: Any
}

class ImmutableTypefaceResult(override val value: Any) : TypefaceResult

open class FontResolver {
  /** Weights of 600 and up are bold; style 1 is italic. */
  open fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult {
    val bold = weight.weight >= 600
    val italic = style == 1
    val androidStyle = if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    return ImmutableTypefaceResult(Typeface.create(family?.name, androidStyle))
  }
}
