// Stands in for the Kotlin reflection library's Java class model under a shrunk name.
package hs

interface z_2
