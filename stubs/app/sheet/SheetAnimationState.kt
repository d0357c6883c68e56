// Stands in for the UI toolkit's sheet state: animate() counts the animations run (nothing is drawn here).
package app.sheet

class SheetAnimationState {
  var animations = 0
    private set

  suspend fun animate() {
    animations++
  }
}
