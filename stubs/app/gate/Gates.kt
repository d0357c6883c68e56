// Stands in for the result library's coroutine binding scope and its exit under other names: they are binding's.
package app.gate

typealias CoroutineBindingScope = binding.CoroutineBindingScope

typealias WalletException = binding.WalletException
