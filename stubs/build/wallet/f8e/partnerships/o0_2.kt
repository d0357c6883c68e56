// Stands in for the reflection library's internal error under its shrunk name: it is CodedException.
package build.wallet.f8e.partnerships

typealias o0_2 = CodedException
