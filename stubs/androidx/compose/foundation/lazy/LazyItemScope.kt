// Stands in for the UI toolkit's lazy-list item scope: the renamed a_2 under its own name.
package androidx.compose.foundation.lazy

typealias LazyItemScope = a_2
