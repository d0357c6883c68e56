// Stands in for the UI toolkit's scope of a state saver.
package androidx.compose.runtime.saveable

interface SaverScope
