package accessory

import icon.IconButtonModel

/** A toolbar accessory that is an icon button. */
class ButtonAccessory(val model: IconButtonModel)
