// Stands in for the concurrency library's callback-to-future resolver and its future under renamed names: the future takes one completer.
package futures

import concurrent.Completer

interface FutureLink {
  fun describeFuture(completer: Completer): Any?
}

class ChainedFuture {
  @JvmField
  var completer: Completer? = null
}
