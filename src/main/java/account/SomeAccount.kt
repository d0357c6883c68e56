package account

/** An account's id, of whatever kind the account is. */
typealias SomeAccount = app.account.AccountId
