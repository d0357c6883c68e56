// Stands in for the result library's 1.x suspending binding under its old name: it is the served coroutineBinding.
package com.github.michaelbull.result.coroutines.binding

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.coroutines.CoroutineBindingScope
import com.github.michaelbull.result.coroutines.coroutineBinding

suspend inline fun <V, E> binding(crossinline block: suspend CoroutineBindingScope<E>.() -> V): Result<V, E> =
  coroutineBinding(block)
