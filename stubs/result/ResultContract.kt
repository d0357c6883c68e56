// Stands in for the activity-result contract under a renamed name: it is the activity library's.
package result

typealias ResultContract = androidx.activity.result.ActivityResultContract<*, *>
