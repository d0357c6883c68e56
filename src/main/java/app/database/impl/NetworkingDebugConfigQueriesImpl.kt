/*
 * Keeps the networking debug flag as the single row 0 of networkingDebugConfigEntity, replacing
 * any earlier row on each setEnabled, then calls notifyListeners with that table name.
 */
package app.database.impl

import app.database.queries.ConfigQueries
import app.database.queries.NetworkingDebugConfigQueries

class NetworkingDebugConfigQueriesImpl(private val driver: d6.f_2) : NetworkingDebugConfigQueries {
  /** Reads the stored config. */
  val dao = ConfigQueries(driver, 0)

  override fun setEnabled(enabled: Boolean) {
    driver.execute(null, "INSERT OR REPLACE INTO networkingDebugConfigEntity(rowId, failF8eRequests) VALUES (0, ?)", 1) { bindBoolean(0, enabled) }
    driver.notifyListeners("networkingDebugConfigEntity")
  }
}
