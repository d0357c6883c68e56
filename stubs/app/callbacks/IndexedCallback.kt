// Stands in for a camera/transport library's merged small callbacks, chosen by kind: the stand-in answers plainly (no pending contexts, no result accepted).
package app.callbacks

class IndexedCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 20) emptyList<Any?>() else false
}
