// Stands in for the activity-result registry under a renamed name: register keeps the contract and callback under a key and hands back a launcher, which runs the contract (a function of the input) in place and hands its result, or what it threw, to the callback; unregistering takes the key out.
package registry

class ResultRegistry {
  val registered = LinkedHashMap<String, Pair<result.ResultContract, app.ui.ResultCallback>>()

  fun register(key: String, contract: result.ResultContract, callback: app.ui.ResultCallback): execution.ResultLauncher {
    registered[key] = contract to callback
    val registry = this
    return object : execution.ResultLauncher() {
      override fun launch(input: Any?) {
        super.launch(input)
        val outcome = try {
          contract(input)
        } catch (e: Exception) {
          e
        }
        callback.onActivityResult(outcome)
      }

      override fun unregister() {
        super.unregister()
        registry.registered.remove(key)
      }
    }
  }

  companion object {
    /** The registry of the process. */
    val process = ResultRegistry()
  }
}
