package app.account

/** The server's id of an account. Two ids are equal when their values are. */
open class AccountId(val value: String) {
  override fun equals(other: Any?) = other is AccountId && other.value == value

  override fun hashCode() = value.hashCode()

  override fun toString() = "AccountId(value=$value)"
}

/** The server's spending key of a keyset. */
data class ServerSpendingKey(val key: String)
