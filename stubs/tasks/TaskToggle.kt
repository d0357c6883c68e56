// Stands in for a UI toolkit lambda under a renamed name: holds the scope it launches in and its flag.
package tasks

import kotlinx.coroutines.CoroutineScope

class TaskToggle(@JvmField val scope: CoroutineScope, @JvmField val flag: Boolean)
