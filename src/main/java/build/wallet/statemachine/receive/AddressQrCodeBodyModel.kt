package build.wallet.statemachine.receive

import build.wallet.statemachine.core.BodyModel

/** The receive address, as the wallet gave it in groups of four characters, with a back action. */
class AddressQrCodeBodyModel(val title: String, val address: String, val onBack: () -> Unit) : BodyModel
