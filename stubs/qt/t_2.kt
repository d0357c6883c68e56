// Stands in for the Kotlin reflection library's storage manager under a shrunk name.
package qt

interface t_2
