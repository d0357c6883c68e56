package build.wallet.statemachine.limit.picker

import app.button.ButtonModel
import app.slider.AmountSliderModel
import build.wallet.statemachine.core.BodyModel

/** Picks a spending limit with a slider, then sets it with the button. */
class SpendingLimitPickerModel(val limitSliderModel: AmountSliderModel, val setLimitButtonModel: ButtonModel) : BodyModel
