package app.model.content

import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.core.form.FormMainContentModel

/** Details as rows of data. */
class DetailsModel(val rows: FormMainContentModel.DataList) : BodyModel
