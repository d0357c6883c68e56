// Stands in for the work scheduler library's work id with its generation under a renamed name.
package workspec

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
