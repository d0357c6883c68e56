// Stands in for the UI toolkit's font resolution: a request and the resolver that answers it with a typeface state.
package app.ui.text.font

data class FontRequest(val fontFamily: Any?, val fontWeight: Any?, val style: Any?, val synthesis: Any?, val key: Any?)

fun interface FontResolver {
  fun resolve(request: FontRequest): androidx.compose.runtime.State<Any?>
}
