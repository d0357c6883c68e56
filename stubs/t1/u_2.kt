// Stands in for the UI toolkit's press interaction under a renamed name.
package t1

class u_2
