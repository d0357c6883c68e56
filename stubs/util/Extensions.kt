// Stands in for a renamed library helper bag: the logging library's level as its severity, and whether an image size is the original one.
package util

import we.n_2

object Extensions {
  @JvmStatic
  fun toSeverity(level: logging.LogLevel): logging.LogLevel = extensions.toSeverity(level)

  @JvmStatic
  fun isOriginal(size: n_2.Size): Boolean = size == n_2.Size.ORIGINAL
}
