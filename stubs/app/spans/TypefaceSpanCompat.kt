// Stands in for the UI toolkit's typeface span under a renamed name: Android's typeface span.
package app.spans

import android.graphics.Typeface
import android.text.style.TypefaceSpan

class TypefaceSpanCompat(typeface: Typeface) : TypefaceSpan(typeface)
