package presentation

import build.wallet.statemachine.core.ScreenColorMode
import build.wallet.statemachine.core.ScreenPresentationStyle

/** How a screen is presented: its style and colour mode. */
class ScreenPresentation(val style: ScreenPresentationStyle, val colorMode: ScreenColorMode)
