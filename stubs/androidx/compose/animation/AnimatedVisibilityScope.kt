// Stands in for the UI toolkit's animated-visibility scope.
package androidx.compose.animation

interface AnimatedVisibilityScope
