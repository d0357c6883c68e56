// Stands in for the SQLite support library's framework open helper: it keeps the settings it is made with.
package sqliteframework

import android.content.Context
import sqlite.OpenHelper

class FrameworkOpenHelper(
    val context: Context,
    val name: String?,
    val callback: Any,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) : OpenHelper
