// Stands in for the coroutine library's context key; no member of it is called.
package coroutines

interface ContextKey
