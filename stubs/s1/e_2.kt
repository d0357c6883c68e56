// Stands in for the UI toolkit's saveable state holder under a shrunk name: a marker type.
package s1

interface e_2
