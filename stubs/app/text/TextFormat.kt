// Stands in for Kotlin's String.format under a renamed name: the format applied to the first count arguments in the locale.
package app.text

import java.util.Locale

object TextFormat {
  @Suppress("UNUSED_PARAMETER")
  fun format(args: Array<Any?>, count: Int, locale: Locale, format: String, callSite: String): String =
    String.format(locale, format, *args.copyOf(count))
}
