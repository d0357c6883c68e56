// Stands in for a UI toolkit slot callback under a renamed name: an inert value.
package functions

interface SlotCallback<A, B>
