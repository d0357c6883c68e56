// Stands in for the state an animated screen content moves to, under a shrunk name: a marker type.
package ge

interface c_2
