/*
 * Composable that renders an AskingToGoToSystemBodyModel as a single form header.
 */
package app.permissions

import androidx.compose.runtime.Composable
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.form.FormHeaderModel
import build.wallet.statemachine.platform.permissions.AskingToGoToSystemBodyModel
import textfield.FormHeader

@Composable
fun AskingToGoToSystemContent(model: AskingToGoToSystemBodyModel) {
    // The model's title becomes the headline and its explanation the subline, under the large
    // filled warning icon; nothing else is emitted.
    FormHeader(
        header = FormHeaderModel(
            headline = model.title,
            subline = model.explanation,
            icon = Icon.LargeIconWarningFilled,
        ),
    )
}
