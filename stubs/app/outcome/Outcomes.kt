// Stands in for the result library's Result, Ok and Err under humanized names whose error is a Throwable: they are outcome's.
package app.outcome

typealias Result<V> = outcome.Result<V, Throwable>
typealias Success<V> = outcome.Success<V, Throwable>
typealias Failure = outcome.Failure<Nothing, Throwable>
