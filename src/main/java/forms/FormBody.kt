package forms

import build.wallet.statemachine.core.form.FormMainContentModel

/** A form's body below its header. */
typealias FormBody = FormMainContentModel
