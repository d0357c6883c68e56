package app.gettingstarted

/** A Getting Started task, by the id it is stored under. */
data class TaskId(val value: String)

/** A task's stored state. */
data class TaskStatus(val value: String)

data class TaskState(val taskId: TaskId, val taskState: TaskStatus)
