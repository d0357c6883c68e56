// Stands in for a client holder under a shrunk name: its provider gives the client.
package descriptors.impl

class b_2(@JvmField val a: Provider) {
    fun interface Provider {
        fun i(): Any?
    }
}
