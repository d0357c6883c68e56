// Stands in for the data-store library's single-file store under its shrunk name: preferences are kept in one file, read once, and written whole by one writer at a time.
package h4

import app.prefs.Preferences
import app.prefs.UPreferences
import java.io.File
import java.io.IOException
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class i0_2(
    private val produceFile: () -> File,
    private val initTasks: List<d_2>,
    private val corruptionHandler: hi.a_2,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    private var current: Preferences? = null

    /** The stored preferences, read from the file on first use. */
    val data: Flow<Preferences> = flow { emit(mutex.withLock { load() }) }

    /** Stores what transform makes of the current preferences. */
    suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences = mutex.withLock {
        val next = transform(load())
        write(next)
        current = next
        next
    }

    private suspend fun load(): Preferences {
        current?.let { return it }
        var prefs = try {
            read()
        } catch (e: IOException) {
            corruptionHandler.a(e).also { write(it) }
        }
        for (task in initTasks) prefs = task.run(prefs)
        current = prefs
        return prefs
    }

    /** Each entry is a type letter (s, b, i, l) and the text of the value. */
    private fun read(): Preferences {
        val file = produceFile()
        val map = LinkedHashMap<String, Any>()
        if (file.exists()) {
            val props = Properties()
            file.inputStream().use { props.load(it) }
            for (name in props.stringPropertyNames()) {
                val text = props.getProperty(name)
                val value = text.drop(1)
                map[name] = when (text.firstOrNull()) {
                    's' -> value
                    'b' -> value.toBoolean()
                    'i' -> value.toIntOrNull() ?: throw IOException("Corrupt entry $name")
                    'l' -> value.toLongOrNull() ?: throw IOException("Corrupt entry $name")
                    else -> throw IOException("Corrupt entry $name")
                }
            }
        }
        return UPreferences(map, true)
    }

    private fun write(prefs: Preferences) {
        val props = Properties()
        for ((name, value) in prefs.asMap()) {
            val type = when (value) {
                is String -> 's'
                is Boolean -> 'b'
                is Int -> 'i'
                is Long -> 'l'
                else -> throw IllegalArgumentException("Cannot store ${value::class.java.name} under $name")
            }
            props.setProperty(name, type + value.toString())
        }
        val file = produceFile()
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.outputStream().use { props.store(it, null) }
        if (!scratch.renameTo(file)) throw IOException("Could not write $file")
    }
}
