/*
 * Reads, writes, deletes and unzips files under the app's files folder, resolving each relative
 * path against it. Calls block the calling thread and throw on failure, and unzipping rejects any
 * entry that would resolve outside the target folder.
 */
package app.storage2

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import diagnostics.FileTextReader
import platform.ContextHolder

/**
 * Blocking file work under the app's files folder; paths are relative to it and failures throw.
 */
class FileDirectoryProvider(@JvmField val platformContext: ContextHolder) {
    private fun file(path: String) = File(platformContext.context.filesDir, path)

    fun readBytes(path: String): ByteArray = file(path).readBytes()

    fun readString(path: String): String = FileTextReader(1, Charsets.UTF_8).invoke(file(path)) as String

    fun writeBytes(path: String, bytes: ByteArray) {
        val file = file(path)
        // Parent folders are made first, so writing a nested path like a/b.bin works even when a
        // does not exist yet.
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    /** A missing file is already deleted; one that stays throws. */
    fun delete(path: String) {
        val file = file(path)
        if (file.exists() && !file.deleteRecursively()) throw IOException("Could not delete $path")
    }

    fun unzip(path: String, targetDir: String) {
        val target = file(targetDir).canonicalFile
        ZipInputStream(file(path).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val out = File(target, entry.name).canonicalFile
                // Comparing canonical paths plus a trailing separator rejects entries like ../x,
                // and also a sibling such as target2 that only shares the prefix.
                if (!out.path.startsWith(target.path + File.separator)) {
                    throw IOException("Zip entry ${entry.name} lies outside $targetDir")
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
