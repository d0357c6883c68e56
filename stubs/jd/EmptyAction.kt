// Stands in for a library's shared do-nothing action value under a renamed name.
package jd

object EmptyAction
