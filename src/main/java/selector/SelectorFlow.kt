package selector

import app.currency.flow.ElectrumChoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One part of each value of [source], chosen by [kind]: 5 the custom server's check, 6 the chosen server. */
class SelectorFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    source.collect { value ->
      val choice = value as ElectrumChoice
      collector.emit(if (kind == 5) choice.check else choice.server)
    }
  }
}
