package build.wallet.statemachine.dev

import app.debug.DebugRowModel
import build.wallet.statemachine.core.BodyModel

/** The debug menu: its rows, and the back action. */
class DebugMenuBodyModel(val rows: List<DebugRowModel>, val onBack: () -> Unit) : BodyModel

/** The hardware's firmware metadata: each field's name and value, and the back action. */
class FirmwareMetadataBodyModel(val fields: List<Pair<String, String>>, val onBack: () -> Unit) : BodyModel
