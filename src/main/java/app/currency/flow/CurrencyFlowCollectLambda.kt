package app.currency.flow

import app.recovery.BitcoinNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] through a [CurrencyFlowCollector] that forwards into the given collector. */
class CurrencyFlowCollectLambda(
  val flow: Flow<BitcoinNetwork?>,
  val config: CurrencyFlowConfig,
) {
  suspend operator fun invoke(downstream: FlowCollector<BitcoinNetwork?>) {
    // Each upstream value is fully handled by the collector before the next one is collected.
    flow.collect(CurrencyFlowCollector(downstream, config))
  }
}
