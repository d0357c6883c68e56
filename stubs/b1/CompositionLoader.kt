// Stands in for the animation library's composition loader: reads a raw-resource animation's frame span and frame rate.
package b1

import android.content.Context
import animation.state.CompositionSource
import animation.state.RawResourceRef
import org.json.JSONObject

/** The composition that spec names; the folders and cache key only matter to the library's assets and cache. */
@Suppress("UNUSED_PARAMETER")
suspend fun loadComposition(
  context: Context,
  spec: CompositionSource,
  imagesFolder: String?,
  fontsFolder: String?,
  fontExtension: String?,
  cacheKey: String?,
): bf.a_2 {
  val resId = (spec as RawResourceRef).resId
  val json = JSONObject(context.resources.openRawResource(resId).bufferedReader().use { it.readText() })
  return bf.a_2((json.getDouble("op") - json.optDouble("ip", 0.0)).toFloat(), json.getDouble("fr").toFloat())
}

/** A folder name ending in one slash; null for a blank name. */
fun normalizePath(path: String?): String? = when {
  path.isNullOrBlank() -> null
  path.endsWith("/") -> path
  else -> "$path/"
}
