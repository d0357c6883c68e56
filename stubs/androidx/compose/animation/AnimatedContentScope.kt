// Stands in for the UI toolkit's animated-content scope.
package androidx.compose.animation

interface AnimatedContentScope : AnimatedVisibilityScope
