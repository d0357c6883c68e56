// Stands in for the UI toolkit's date picker state under renamed names: its year range, the month it shows and its calendar (today and a date's month).
package datepicker

data class CalendarMonth(val year: Int, val month: Int)

class CalendarModel {
  fun monthOf(year: Int, month: Int): CalendarMonth = CalendarMonth(year, month)

  /** Today, in the system's time zone. */
  fun current(): java.time.LocalDate = java.time.LocalDate.now()

  /** The month a date falls in. */
  fun resolve(date: java.time.LocalDate): CalendarMonth = CalendarMonth(date.year, date.monthValue)
}

class AmountOnDate(val yearRange: IntRange, var currentMonth: CalendarMonth) {
  val calendar = CalendarModel()

  /** The years the picker offers. */
  val range: IntRange get() = yearRange

  /** The calendar the picker reads dates with. */
  val dateModel: CalendarModel get() = calendar

  /** The month the picker shows. */
  fun displayed(): CalendarMonth = currentMonth
}
