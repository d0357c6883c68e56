/*
 * Composable that renders a RequestPermissionBodyModel as one form header, built the same way as
 * in AskingToGoToSystemContent.
 */
package app.permissions

import androidx.compose.runtime.Composable
import build.wallet.statemachine.core.Icon
import build.wallet.statemachine.core.form.FormHeaderModel
import build.wallet.statemachine.platform.permissions.RequestPermissionBodyModel
import textfield.FormHeader

@Composable
fun RequestPermissionContent(model: RequestPermissionBodyModel) {
    // Only the header is drawn: the title is the headline, the explanation is the subline, and the
    // icon is the large filled warning icon.
    FormHeader(
        header = FormHeaderModel(
            headline = model.title,
            subline = model.explanation,
            icon = Icon.LargeIconWarningFilled,
        ),
    )
}
