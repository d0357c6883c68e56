// Stands in for the UI toolkit's state saver under a renamed name: keeps its save and restore functions.
package saving

class StateSaver(val save: Any, val restore: Any)
