// Stands in for a switchable store under a renamed name.
package app.database

interface Database {
  fun setEnabled(enabled: Boolean)
}
