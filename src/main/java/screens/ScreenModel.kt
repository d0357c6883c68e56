package screens

import ui.ClickableModel

/** A screen whose content is clicked as a whole. */
class ScreenModel(val content: ClickableModel)
