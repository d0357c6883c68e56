// Stands in for the UI toolkit's frame clocks under renamed names (the main-looper one and the fallback): inert values.
package runtime

class MainFrameClock private constructor() {
  companion object {
    @JvmField val instance = MainFrameClock()
  }
}

class FallbackFrameClock private constructor() {
  companion object {
    @JvmField val instance = FallbackFrameClock()
  }
}
