package account

/** An account id as read back from its stored text; it is the app's AccountId. */
class AccountId(value: String) : app.account.AccountId(value)
