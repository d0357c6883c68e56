// Stands in for the activity library's result registry and contracts: a registered launcher starts its contract's request from the activity under a request code of its own, and the answer the activity gets for that code reaches the callback.
package androidx.activity.result

import android.app.Activity
import android.content.pm.PackageManager

/** How a request is started, and what its answer means. */
abstract class ActivityResultContract<I, O> {
  abstract fun launch(activity: Activity, requestCode: Int, input: I)

  /** The answer to a permission request: the grant results. */
  abstract fun parsePermissionResult(grantResults: IntArray): O
}

/** Asks for one Android permission; the answer is whether it was granted. */
class RequestPermission : ActivityResultContract<String, Boolean>() {
  override fun launch(activity: Activity, requestCode: Int, input: String) =
    activity.requestPermissions(arrayOf(input), requestCode)

  override fun parsePermissionResult(grantResults: IntArray) =
    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
}

class ActivityResultRegistry(private val activity: Activity) {
  private val launchers = HashMap<Int, Pair<ActivityResultContract<Any?, Any?>, (Any?) -> Unit>>()
  private val codes = HashMap<String, Int>()

  /** A launcher for contract under key; its answers go to callback until it is unregistered. */
  @Suppress("UNCHECKED_CAST")
  fun register(key: String, contract: ActivityResultContract<*, *>, callback: (Any?) -> Unit): execution.ResultLauncher {
    val code = codes.getOrPut(key) { codes.size + 1 }
    launchers[code] = (contract as ActivityResultContract<Any?, Any?>) to callback
    return object : execution.ResultLauncher() {
      override fun launch(input: Any?) {
        super.launch(input)
        contract.launch(activity, code, input)
      }

      override fun unregister() {
        super.unregister()
        launchers.remove(code)
      }
    }
  }

  /** Hands the answer to a permission request to its launcher's callback; false when no launcher has the code. */
  fun dispatchPermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
    val (contract, callback) = launchers[requestCode] ?: return false
    callback(contract.parsePermissionResult(grantResults))
    return true
  }
}
