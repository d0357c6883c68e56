// Stands in for okio's system file system under its shrunk name: the served FileSystem.SYSTEM does the work.
package rv

import okio.FileSystem
import x.c_2

class w_2 : o_2() {
    private val system = FileSystem.SYSTEM

    override fun a(file: a0_2): h0_2 = system.appendingSink(file.path)

    override fun b(source: a0_2, target: a0_2) = system.atomicMove(source.path, target.path)

    override fun c(dir: a0_2) = system.createDirectory(dir.path)

    override fun d(path: a0_2) = system.delete(path.path)

    override fun g(dir: a0_2): List<a0_2> = system.list(dir.path).map(::a0_2)

    override fun i(path: a0_2): c_2? = system.metadataOrNull(path.path)?.let {
        c_2(it.isRegularFile, it.isDirectory, it.symlinkTarget?.let(::a0_2), it.size,
            it.createdAtMillis, it.lastModifiedAtMillis, it.lastAccessedAtMillis, it.extras)
    }

    override fun j(file: a0_2): v_2 = system.openReadOnly(file.path)

    override fun k(file: a0_2): h0_2 = system.sink(file.path)

    override fun l(file: a0_2): j0_2 = system.source(file.path)

    override fun toString(): String = "JvmSystemFileSystem"
}
