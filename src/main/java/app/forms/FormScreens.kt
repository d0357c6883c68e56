package app.forms

import androidx.compose.runtime.Composer
import app.formitems.FormItemModel
import app.formsections.FormSectionModel
import app.ui.common.TitledScreen
import build.wallet.statemachine.core.form.FormBodyModel
import textfield.FormHeader

object FormScreens {
  /** A form item: its title and value. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun formItem(model: FormItemModel, composer: Composer, changed: Int) {
    composer.text(model.title)
    model.value?.let { composer.text(it) }
  }

  /** A form screen: its toolbar, header and primary button. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun formBody(model: FormBodyModel, composer: Composer, changed: Int) {
    model.toolbar?.let { TitledScreen(it.title, it.onBack) }
    model.header?.let { FormHeader(it) }
    model.primaryButton?.let { composer.button(it.text, it.onClick) }
  }

  /** A form section: its title, then its items. */
  @JvmStatic
  fun formSection(model: FormSectionModel, composer: Composer, changed: Int) {
    model.title?.let { composer.text(it) }
    model.items.forEach { formItem(it, composer, changed) }
  }
}
