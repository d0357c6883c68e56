// Stands in for the UI toolkit's subcompose layout state under a shrunk name: it holds its reuse policy.
package n2

class f1(val reusePolicy: Any?)
