// Stands in for the UI toolkit's lazy layout internals under shrunk names: r_2 the item content factory (its saveable state holder and item provider), u_2 its reuse policy, d0_2 the prefetch state; all inert here.
package x0

class r_2(val saveableStateHolder: s1.e_2, val itemProvider: Any?)

class u_2(val factory: r_2)

class d0_2
