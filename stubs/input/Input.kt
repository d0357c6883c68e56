// Stands in for the UI toolkit's text input state and input tracker under renamed names: inert values.
package input

class InputState

class InputTracker
