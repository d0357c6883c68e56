// Stands in for the UI toolkit's button colours and sheet state under renamed names: the colours are inert, the sheet state is the bottom sheet's.
package material

interface ButtonColors

typealias SheetState = androidx.compose.material3.SheetState
