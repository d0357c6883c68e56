package build.wallet.statemachine.receive

import build.wallet.statemachine.core.BodyModel

/** The receive address; drawn as its title with a back action. */
class AddressQrCodeBodyModel(val title: String, val onBack: () -> Unit) : BodyModel
