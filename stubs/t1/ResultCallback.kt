// Stands in for the activity-result callback that splits a result: a Throwable goes to onFailure, anything else to onSuccess.
package t1

class ResultCallback(val onSuccess: (Any?) -> Unit, val onFailure: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = if (result is Throwable) onFailure(result) else onSuccess(result)
}
