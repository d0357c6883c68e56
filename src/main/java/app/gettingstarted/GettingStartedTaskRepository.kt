package app.gettingstarted

import app.processing.ErrorCode
import app.processing.ErrorException
import errors.log
import outcome.Result
import outcome.onError
import persistence.awaitTransaction
import storage.DatabaseProvider

/**
 * Interface for a repository that handles the state of the Getting Started tasks.
 */
internal interface GettingStartedTaskRepository {
    /**
     * Persists a user action on a task and returns the outcome of the transaction.
     */
    suspend fun updateTaskState(
        taskId: TaskId,
        taskState: TaskStatus,
    ): Result<Unit, Throwable>
}

/**
 * Each update fetches the database from the provider and runs in its own transaction.
 */
internal class SqlGettingStartedTaskRepository(
    private val databaseProvider: DatabaseProvider,
) : GettingStartedTaskRepository {

    /**
     * On failure, logs the exception's cause when present, otherwise a new ErrorException naming
     * the task and state.
     */
    override suspend fun updateTaskState(
        taskId: TaskId,
        taskState: TaskStatus,
    ): Result<Unit, Throwable> =
        databaseProvider.get().gettingStartedQueries.awaitTransaction {
            // Resolves to the query method on the transaction block's receiver, not to this
            // repository's own updateTaskState.
            updateTaskState(
                taskState = taskState,
                taskId = taskId,
            )
        }.onError { ex ->
            log(ErrorCode.Error, ex.cause ?: ErrorException("Error updating Getting Started task $taskId with state $taskState")) {
                "Error updating Getting Started task $taskId with state $taskState. $ex"
            }
        }
}
