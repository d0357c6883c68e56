package app.account

/** The server's id of an account; account.AccountId makes it. Two ids are equal when their values are. */
abstract class AccountId(@JvmField val value: String) {
  override fun equals(other: Any?) = other is AccountId && other.value == value

  override fun hashCode() = value.hashCode()

  override fun toString() = "AccountId(value=$value)"
}

/** The server's spending key of a keyset. */
data class ServerSpendingKey(val key: String)
