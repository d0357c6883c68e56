// Stands in for the UI toolkit's box scope under a renamed name.
package app.support3

interface r_2
