package app.money

/** An amount of bitcoin in a transaction's history, in satoshis; it may fall below zero. */
data class Amount(val sats: Long) {
  constructor(amount: app.amount.Amount) : this(amount.sats)

  fun isPositive() = sats > 0

  fun add(other: Amount) = Amount(sats + other.sats)

  fun subtract(other: Amount) = Amount(sats - other.sats)

  companion object {
    @JvmField val ZERO = Amount(0)
  }
}
