// Stands in for the activity-result contract under a renamed name: here the request itself, a function of the input that gives the result.
package result

typealias ResultContract = (Any?) -> Any?
