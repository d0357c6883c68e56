package identity

/** Names the account whose keys are looked for. */
data class AccountIdentity(val accountId: app.account.AccountId)
