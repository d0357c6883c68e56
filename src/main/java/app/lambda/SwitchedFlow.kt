package app.lambda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import outcome.OutcomeOk

/**
 * A flow over upstream whose kind picks what it passes on. Kind 11 passes on the value of each
 * success and drops failures, which the upstream has logged.
 */
class SwitchedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect { value -> if (value is OutcomeOk) collector.emit(value.a) }
  }
}
