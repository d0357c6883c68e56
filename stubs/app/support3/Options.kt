// Stands in for the UI toolkit's scroll options under renamed names (orientation, fling behaviour, overscroll): inert values.
package app.support3

interface DirectionOption

interface GestureOption

interface StyleOption
