package app.currency.flow

import account.AccountConfig
import app.recovery.BitcoinNetwork
import config.AccountConfigProvider
import app.flow.CollectorAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import mu.o0_2
import app.http.pipeline.HttpCoroutineBlock
import selector.SelectorFlow
import wp.s_2

/**
 * Resolves the network for each emitted value, falling back to the account's configured
 * network and then [BitcoinNetwork.BITCOIN], and collects the combined status flows with it
 * into the downstream collector.
 */
class CurrencyFlowCollector(
  val upstream: FlowCollector<BitcoinNetwork?>,
  val provider: CurrencyFlowConfig,
) : FlowCollector<BitcoinNetwork?> {
  override suspend fun emit(value: BitcoinNetwork?) {
    // Only the first configs emission is read, once per emitted value.
    val currentAccount =
      s_2.n0((provider.configProvider as AccountConfigProvider).configs().first()) as AccountConfig?
    val network =
      value ?: currentAccount?.network ?: BitcoinNetwork.BITCOIN
    val config = provider.electrumChoice as ElectrumChoiceHolder
    val primary = SelectorFlow(config.source, 5)
    val secondary = SelectorFlow(config.source, 6)
    // emit returns only after this inner collection completes, so the next upstream value waits.
    o0_2(secondary, primary, HttpCoroutineBlock(5, null), 1)
      .collect(CollectorAdapter(upstream, 3, network))
  }
}
