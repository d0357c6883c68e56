// Stands in for the result library's Ok and its Result under further renamed names.
package result

typealias Ok<V> = Success<V>

typealias Outcome = Result<Any?, Any?>
