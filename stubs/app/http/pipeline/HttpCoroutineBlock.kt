// Stands in for the HTTP client's merged suspend blocks (pipeline interceptors): they do no work here; kind 5, the coroutines library's pairing of two combined values, gives the pair.
package app.http.pipeline

import kotlin.coroutines.Continuation

class HttpCoroutineBlock(val kind: Int, val completion: Continuation<Any?>?) :
    Function3<Any?, Any?, Continuation<Any?>?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>?): Any? = if (kind == 5) Pair(p1, p2) else Unit
}
