package app.precision

/** How many digits an amount is shown with. */
class Precision(val digits: Int)

object PrecisionComparison {
  /** Fewer digits first. */
  @JvmStatic fun compare(first: Precision, second: Precision): Int? = first.digits.compareTo(second.digits)
}
