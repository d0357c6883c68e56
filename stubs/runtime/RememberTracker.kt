// Stands in for the UI toolkit's tracker of remembered values entering and leaving a composition; the stand-in composer keeps none.
package runtime

interface RememberTracker
