package build.wallet.statemachine.core

/** How a screen is presented: at the root of the stack, as a modal, or over the whole window. */
enum class ScreenPresentationStyle { Root, RootFullScreen, Modal, ModalFullScreen, FullScreen }
