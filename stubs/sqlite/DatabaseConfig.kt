// Stands in for the SQLite support library's open-helper configuration and framework open helper under renamed names: the helper opens the named database and hands creation and upgrades to the callback.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import refs.ErrorHandler

/** What the database is made and upgraded by, at its version. */
abstract class DatabaseCallback(val version: Int) {
  abstract fun onCreate(db: SQLiteDatabase)

  abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}

class DatabaseConfig(
  val context: Context,
  val name: String?,
  val callback: DatabaseCallback,
  val useNoBackupDirectory: Boolean = false,
  val allowDataLoss: Boolean = false,
  val writeAheadLoggingEnabled: Boolean = false,
)

/** Opens the database under name; allowDataLoss lets a failed upgrade start the database anew. */
class DatabaseHelper(
  context: Context,
  name: String?,
  val dbRef: ErrorHandler,
  private val callback: DatabaseCallback,
  private val allowDataLoss: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
  override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

  override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
