// Stands in for the SQLite support library's query (SQL that binds its own arguments) under a renamed name.
package app.invite

import dbwrap.QueryProgram

interface SupportQuery {
  fun bindTo(program: QueryProgram)
}
