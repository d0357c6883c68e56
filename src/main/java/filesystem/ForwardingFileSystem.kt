/*
 * Forwards each operation to a wrapped file system, except that g sorts the listing, i rebuilds
 * metadata whose d is set, and k first creates missing directories above the path.
 */
package filesystem

import rv.a0_2
import rv.h0_2
import rv.j0_2
import rv.o_2
import rv.v_2
import rv.w_2
import x.c_2

class ForwardingFileSystem(delegate: w_2) : o_2() {
    val delegate: o_2 = delegate

    override fun a(file: a0_2): h0_2 {
        return this.delegate.a(file)
    }

    override fun b(source: a0_2, target: a0_2) {
        this.delegate.b(source, target)
    }

    override fun c(dir: a0_2) {
        this.delegate.c(dir)
    }

    override fun d(path: a0_2) {
        this.delegate.d(path)
    }

    override fun g(dir: a0_2): List<a0_2> {
        // toMutableList copies, so sorting leaves the delegate's list untouched.
        val list = this.delegate.g(dir).toMutableList() as MutableList<a0_2>
        list.sort()
        return list
    }

    override fun i(path: a0_2): c_2? {
        val metadata = this.delegate.i(path) ?: return null
        // Null stays null, and a null d returns the delegate's object; otherwise a new c_2 takes
        // fields b through i in the same order.
        val parent = metadata.d ?: return metadata
        return c_2(metadata.b, metadata.c, parent, metadata.e, metadata.f, metadata.g, metadata.h, metadata.i)
    }

    override fun j(file: a0_2): v_2 {
        return this.delegate.j(file)
    }

    // Creates the missing parent directories before delegating.
    override fun k(file: a0_2): h0_2 {
        val parent = file.b()
        if (parent != null) {
            // Climbs via b() while f(current) is false, adding each path at the front so the
            // outermost missing directory is created first; a null from b() ends the climb.
            val dirs = ArrayDeque<a0_2>()
            var current: a0_2 = parent
            while (!this.f(current)) {
                dirs.addFirst(current)
                current = current.b() ?: break
            }
            for (dir in dirs) {
                this.delegate.c(dir)
            }
        }
        return this.delegate.k(file)
    }

    override fun l(file: a0_2): j0_2 {
        return this.delegate.l(file)
    }

    fun describe(): String =
        this::class.simpleName + "(" + this.delegate + ')'

    override fun toString(): String = this.describe()
}
