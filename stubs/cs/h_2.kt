// Stands in for the Kotlin reflection library's annotations under a shrunk name.
package cs

interface h_2
