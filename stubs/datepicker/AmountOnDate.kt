// Stands in for the UI toolkit's date picker state under a renamed name: its year range, the month it shows and its calendar.
package datepicker

data class CalendarMonth(val year: Int, val month: Int)

class CalendarModel {
  fun monthOf(year: Int, month: Int): CalendarMonth = CalendarMonth(year, month)
}

class AmountOnDate(val yearRange: IntRange, var currentMonth: CalendarMonth) {
  val calendar = CalendarModel()
}
