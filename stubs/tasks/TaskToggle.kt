// Stands in for a UI toolkit lambda under a renamed name: holds the scope it launches in and its flag.
package tasks

class TaskToggle(@JvmField val scope: TaskScope, @JvmField val flag: Boolean)
