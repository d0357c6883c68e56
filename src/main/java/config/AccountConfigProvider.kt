package config

import account.AccountConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The configs of the app's accounts, the active one first. */
class AccountConfigProvider {
  private val state = MutableStateFlow<List<AccountConfig>>(emptyList())

  fun configs(): Flow<List<AccountConfig>> = state

}
