// Stands in for the event-transport library's retryable send function.
package app.functional

import app.cct.BackendResponse

interface ThrowingFunction {
    fun sendRequest(o1: Any?): BackendResponse
}
