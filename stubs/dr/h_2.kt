// Stands in for the coroutine context under a shrunk name.
package dr

interface h_2
