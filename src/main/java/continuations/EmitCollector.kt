package continuations

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value of a MappingFlow on to [downstream]. Nothing shows how modes 0 and 1 differ,
 * so both pass values unchanged.
 */
class EmitCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: InMemoryRowStore,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
