package accounts

import keybox.KeyboxAccount

/** Keeps an account active while the app's list of accounts still holds it. */
class AccountUpdater {
  var active: KeyboxAccount? = null
    private set

  fun update(account: KeyboxAccount, accounts: List<KeyboxAccount>) {
    active = if (account in accounts) account else null
  }
}
