package keybox

import account.AccountId

/** The app's account whose backups are kept. */
data class KeyboxAccount(val accountId: AccountId)
