// Stands in for the UI toolkit's interaction that ends a press under a renamed name: the press and how it ended.
package i1

class u_2(val press: t1.u_2, val kind: Int)
