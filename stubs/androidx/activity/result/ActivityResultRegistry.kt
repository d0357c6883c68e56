// Stands in for the activity library's result registry and contracts (registry.ResultRegistry and result.ResultContract are they): a registered launcher gives the contract's answer at once where it has one, else starts its request from the activity under a request code of its own, and the answer the activity gets for that code reaches the callback.
package androidx.activity.result

import android.app.Activity
import android.content.pm.PackageManager

/** How a request is started, and what its answer means. */
abstract class ActivityResultContract<I, O> {
  /** Starts the request from the activity; its answer comes back to the activity under requestCode. */
  open fun launch(activity: Activity, requestCode: Int, input: I): Unit = throw UnsupportedOperationException("$this starts nothing from an activity")

  /** The answer to a permission request: the grant results. */
  open fun parsePermissionResult(grantResults: IntArray): O = throw UnsupportedOperationException("$this asks for no permission")

  /** The answer where it is had without starting anything from an activity, else null. */
  open fun getSynchronousResult(input: I): SynchronousResult<O>? = null

  class SynchronousResult<T>(val value: T)
}

/** Asks for one Android permission; the answer is whether it was granted. */
class RequestPermission : ActivityResultContract<String, Boolean>() {
  override fun launch(activity: Activity, requestCode: Int, input: String) =
    activity.requestPermissions(arrayOf(input), requestCode)

  override fun parsePermissionResult(grantResults: IntArray) =
    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
}

/** The registry of an activity (null for the process's, which starts nothing from an activity). */
class ActivityResultRegistry(private val activity: Activity?) {
  val registered = LinkedHashMap<String, Pair<ActivityResultContract<Any?, Any?>, app.ui.ResultCallback>>()
  private val codes = HashMap<String, Int>()

  /** A launcher for contract under key; its answers go to callback until it is unregistered. What the contract throws is its answer. */
  @Suppress("UNCHECKED_CAST")
  fun register(key: String, contract: ActivityResultContract<*, *>, callback: app.ui.ResultCallback): execution.ResultLauncher {
    val code = codes.getOrPut(key) { codes.size + 1 }
    val request = contract as ActivityResultContract<Any?, Any?>
    registered[key] = request to callback
    val registry = this
    return object : execution.ResultLauncher() {
      override fun launch(input: Any?) {
        super.launch(input)
        val answer = try {
          request.getSynchronousResult(input)
        } catch (e: Exception) {
          ActivityResultContract.SynchronousResult(e)
        }
        if (answer != null) callback.onActivityResult(answer.value) else request.launch(checkNotNull(activity) { "No activity starts $request" }, code, input)
      }

      override fun unregister() {
        super.unregister()
        registry.registered.remove(key)
      }
    }
  }

  /** Hands the answer to a permission request to its launcher's callback; false when no launcher has the code. */
  fun dispatchPermissionResult(requestCode: Int, grantResults: IntArray): Boolean {
    val key = codes.entries.firstOrNull { it.value == requestCode }?.key ?: return false
    val (contract, callback) = registered[key] ?: return false
    callback.onActivityResult(contract.parsePermissionResult(grantResults))
    return true
  }

  companion object {
    /** The registry of the process. */
    @JvmField val process = ActivityResultRegistry(null)
  }
}
