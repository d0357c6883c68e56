/*
 * Reads a `File` passed as the argument, decoding it with the charset given at construction. Kind
 * 0 gives a list of its lines, collected one by one into an `ArrayList`, and any other kind gives
 * the whole text through `FileIO.readText`.
 */
package diagnostics

import ar.LinesSequence
import au.SequenceUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import kotlin.jvm.internal.Lambda
import mp.ListAdder
import xy.FileIO

class FileTextReader(
    val kind: Int,
    val charset: Charset
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val file = p1 as File
                val lines = ArrayList<String>()
                val addLine = ListAdder(8, lines)
                // `use` closes the reader, and with it the file stream, even if reading throws.
                // The sequence is constrained to a single pass because the reader can only be
                // consumed once.
                BufferedReader(InputStreamReader(FileInputStream(file), charset)).use { reader ->
                    for (line in SequenceUtils.constrainOnce(LinesSequence(reader))) {
                        addLine.invoke(line)
                    }
                }
                lines
            }

            else -> {
                FileIO.readText(p1 as File, charset)
            }
        }
    }
}
