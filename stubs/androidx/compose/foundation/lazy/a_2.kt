// Stands in for the UI toolkit's lazy-list item scope under a renamed name.
package androidx.compose.foundation.lazy

interface a_2
