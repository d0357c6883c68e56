// Stands in for a shrunk helper bag: a corner radius packed from two floats, and a served Json built from the JSON builder's flags.
package ju

import kotlinx.serialization.json.Json

object c0_2 {
  /** Both radii packed in one long, x high and y low. */
  @JvmStatic fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

  @JvmStatic fun i(builderAction: (bv.g_2) -> Unit): Json {
    val flags = bv.g_2()
    builderAction(flags)
    return Json {
      explicitNulls = flags.b
      ignoreUnknownKeys = flags.c
      coerceInputValues = flags.h
    }
  }
}
