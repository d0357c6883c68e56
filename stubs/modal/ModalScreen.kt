// Stands in for the navigation library's modal screen: the screen model whose body may handle back.
package modal

class ModalBody(val onBack: (() -> Unit)?)

class ModalModel(val body: ModalBody)

class ModalScreen(val model: ModalModel) : screen.Screen
