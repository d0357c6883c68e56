// Stands in for the tracing SDK's helper that turns an attribute name into its key.
package b1

import dq.AttributeKey

object AttributeKeys {
    /** The UI toolkit's wrap-content layout under a renamed name: the stand-in has no layout, so it runs the content. */
    @JvmStatic
    fun wrapContent(modifier: Any?, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        content(composer, 0)

    @JvmStatic
    fun fromDisplayName(name: String): AttributeKey = AttributeKey(name)
}
