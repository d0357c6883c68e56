// Stands in for the activity-result registry under a renamed name: it is the activity library's.
package registry

typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
