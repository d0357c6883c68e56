// Stands in for the HTTP client's response-step interceptor block: it does no work here.
package app.net.pipeline

import kotlin.coroutines.Continuation

class RequestStepCoroutine(val completion: Continuation<Any?>?) :
    Function3<Any?, Any?, Continuation<Any?>?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>?): Any? = Unit
}
