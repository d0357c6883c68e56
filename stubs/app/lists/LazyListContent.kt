// Stands in for the UI toolkit's lazy list content under renamed names: the intervals of item content (each interval's start index and content), the list's item provider (its content and item scope), and one interval's content (its item composable).
package app.lists

class Interval<T>(val startIndex: Int, val size: Int, val value: T)

class IntervalList<T>(private val intervals: List<Interval<T>>) {
  /** The interval that holds the index. */
  fun intervalAt(index: Int): Interval<T> = intervals.last { it.startIndex <= index }
}

class LazyContent(val intervals: IntervalList<Any?>)

class ListItemContent(val item: Function4<Any?, Int, Any?, Int, Unit>)

class ListItemProvider(val content: LazyContent, val scope: Any?)
