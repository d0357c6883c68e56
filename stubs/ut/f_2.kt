// Stands in for the Kotlin reflection library's unwrapped type under a shrunk name.
package ut

interface f_2
