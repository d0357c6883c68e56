package icon

import build.wallet.statemachine.core.Icon
import click.ClickModel

enum class IconSize { Accessory, Regular }

/** A circle drawn behind an icon, of the given size. */
class CircleBackground(val size: IconSize)

/** An icon at a size, with an optional background. */
class IconModel(val icon: Icon, val size: IconSize, val background: CircleBackground?)

/** A button drawn as an icon. */
class IconButtonModel(val iconModel: IconModel, val onClick: ClickModel, val enabled: Boolean)
