// Stands in for the core library's context helpers under a shrunk name: the context's main-thread executor.
package n3

import android.content.Context
import java.util.concurrent.Executor

object g_2 {
  @JvmStatic fun b(context: Context): Executor = context.mainExecutor
}
