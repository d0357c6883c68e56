package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The wallet theme's colours that sheets use. */
class WalletColors(val sheetBackground: Color, val scrim: Color)

/** The colours in scope; the light ones unless others are provided. */
val LocalWalletColors = ProvidableCompositionLocal { WalletColors(Color(0xFFFFFFFF), Color(0x66000000)) }
