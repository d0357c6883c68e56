// Stands in for the UI toolkit's layout coordinates under their shrunk name: j gives the parent's.
package n2

interface s_2 {
  fun j(): s_2?
}
