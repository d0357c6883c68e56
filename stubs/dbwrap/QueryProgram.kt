// Stands in for the SQLite support library's program wrapper over a framework program under a renamed name.
package dbwrap

import android.database.sqlite.SQLiteProgram

class QueryProgram(val program: SQLiteProgram)
