// Stands in for the Kotlin standard library's closed float range under a renamed name (a..b, both ends inclusive).
package rr

class d_2(@JvmField val a: Float, @JvmField val b: Float) : ClosedFloatingPointRange<Float> {
  override val start get() = a
  override val endInclusive get() = b

  override fun lessThanOrEquals(a: Float, b: Float) = a <= b

  override fun equals(other: Any?) = other is d_2 && a == other.a && b == other.b

  override fun hashCode() = 31 * a.hashCode() + b.hashCode()

  override fun toString() = "$a..$b"
}
