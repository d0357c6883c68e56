/*
 * Writes task states to gettingStartedTaskEntity. Both public methods pass their SQL to write,
 * which binds two strings and then notifies with the table name.
 */
package app.database.queries

import app.gettingstarted.TaskStatus
import app.gettingstarted.TaskId

/** The gettingStartedTaskEntity rows: one state per task. */
class GettingStartedTaskQueries(driver: d6.f_2) : TableQueries(driver, "gettingStartedTaskEntity") {
  fun insertTaskState(taskId: TaskId, taskState: TaskStatus) =
    write("INSERT INTO gettingStartedTaskEntity(taskId, taskState) VALUES(?, ?)", taskId.value, taskState.value)

  /**
   * The parameters come in SQL order, state then id, so write binds them as the SET value and then
   * the WHERE key; swapping them would match rows by the state's text.
   */
  fun updateTaskState(taskState: TaskStatus, taskId: TaskId) =
    write("UPDATE gettingStartedTaskEntity SET taskState = ? WHERE taskId = ?", taskState.value, taskId.value)

  private fun write(sql: String, first: String, second: String) {
    driver.execute(sql.hashCode(), sql, 2) {
      bindString(0, first)
      bindString(1, second)
    }
    notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
  }
}
