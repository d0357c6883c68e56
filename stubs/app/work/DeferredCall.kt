// Stands in for the play-services task library's continuation body: a call giving a value.
package app.work

fun interface DeferredCall {
    fun call(): Any?
}
