// Stands in for the Kotlin metadata's function and property messages under shrunk names.
package us

interface r0_2

interface t_2
