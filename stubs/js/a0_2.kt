// Stands in for the Kotlin reflection library's Kotlin type under a shrunk name.
package js

interface a0_2
