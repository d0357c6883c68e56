// Stands in for the camera library's use case configuration under shrunk names: v0_2 an options bundle (e copies one), w0_2 a preview's config, j0_2 an image analysis's config (A the back-pressure option), m0_2 the output config check.
package a0

class v0_2(val options: Map<Any?, Any?>) {
  companion object {
    @JvmStatic fun e(bundle: MutableOptions): v0_2 = v0_2(LinkedHashMap(bundle.options))
  }
}

/** A mutable options bundle: o inserts an option. */
class MutableOptions {
  val options = LinkedHashMap<Any?, Any?>()

  fun o(key: Any?, value: Any?) {
    options[key] = value
  }
}

class w0_2(val bundle: v0_2)

class j0_2(val bundle: v0_2) {
  companion object {
    @JvmField val A: Any = "camerax.core.imageAnalysis.backpressureStrategy"
  }
}

object m0_2 {
  /** A config is valid when it is a preview's or an image analysis's. */
  @JvmStatic fun t(config: Any) = require(config is w0_2 || config is j0_2) { "Unknown use case config $config" }
}
