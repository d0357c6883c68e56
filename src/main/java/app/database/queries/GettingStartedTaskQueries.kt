package app.database.queries

import app.gettingstarted.EventAction
import app.gettingstarted.TaskId

/** The gettingStartedTaskEntity rows: one state per task. */
class GettingStartedTaskQueries(driver: d6.f_2) : TableQueries(driver, "gettingStartedTaskEntity") {
  fun insertTaskState(taskId: TaskId, taskState: EventAction) =
    write("INSERT INTO gettingStartedTaskEntity(taskId, taskState) VALUES(?, ?)", taskId.value, taskState.value)

  fun updateTaskState(taskState: EventAction, taskId: TaskId) =
    write("UPDATE gettingStartedTaskEntity SET taskState = ? WHERE taskId = ?", taskState.value, taskId.value)

  private fun write(sql: String, first: String, second: String) {
    driver.execute(sql.hashCode(), sql, 2) {
      bindString(0, first)
      bindString(1, second)
    }
    notifyQueries(sql.hashCode(), { emit: (String) -> Unit -> emit(table) })
  }
}
