// Stands in for okio's FileSystem under its shrunk name; w_2 does the work with the served okio.
package rv

import x.c_2

typealias h0_2 = okio.Sink
typealias j0_2 = okio.Source
typealias v_2 = okio.FileHandle

abstract class o_2 {
    /** A sink that appends to file. */
    abstract fun a(file: a0_2): h0_2

    /** Moves source to target in one step. */
    abstract fun b(source: a0_2, target: a0_2)

    abstract fun c(dir: a0_2)

    abstract fun d(path: a0_2)

    /** Whether path exists. */
    fun f(path: a0_2): Boolean = i(path) != null

    /** The children of dir. */
    abstract fun g(dir: a0_2): List<a0_2>

    /** The metadata of path, or null when it does not exist. */
    abstract fun i(path: a0_2): c_2?

    abstract fun j(file: a0_2): v_2

    /** A sink that replaces file. */
    abstract fun k(file: a0_2): h0_2

    abstract fun l(file: a0_2): j0_2

    companion object {
        /** The file system of the machine. */
        @JvmField
        val a: w_2 = w_2()
    }
}
