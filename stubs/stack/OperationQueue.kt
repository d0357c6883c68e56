// Stand-in for the UI toolkit's stack operation queue: pending operations and a tracker of the current one.
package stack

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.list.state.StackOperation
import operations.Operation

class OperationQueue {
  private val pendingOperations = ArrayList<Operation>()

  @JvmField val tracker = Tracker()

  fun pending(): List<Operation> = ArrayList(pendingOperations)

  fun cancel(operation: Operation) {
    pendingOperations.remove(operation)
  }

  class Tracker {
    @JvmField val state: MutableState<StackOperation> = mutableStateOf(StackOperation.Idle)
  }
}
