package animation.state

/** Derived value of the holder, chosen by [kind]. */
class CompositionHolderLambda(
  val owner: CompositionHolder,
  val kind: Int,
) : () -> Boolean {
  override fun invoke(): Boolean {
    val loaded = owner.composition.value != null
    val failed = owner.loadError.value != null
    return when (kind) {
      // Loading until a composition or an error arrives.
      0 -> !loaded && !failed
      1 -> failed
      2 -> loaded || failed
      else -> loaded
    }
  }
}
