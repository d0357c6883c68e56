package dimensions

import androidx.compose.runtime.Composer
import kotlinx.datetime.LocalDate

object DateRowComposables {
  /** A date row: the date as a button that opens the picker. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun DatePickerRow(date: LocalDate, onDateChange: Function1<*, *>?, onClick: Function0<Unit>?, composer: Composer, changed: Int) {
    composer.button(date.toString()) { onClick?.invoke() }
  }
}
