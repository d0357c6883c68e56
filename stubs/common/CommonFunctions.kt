// Stands in for UI toolkit and standard-library helpers under a renamed name: the paragraph that holds a text index, and a one-element list.
package common

object CommonFunctions {
  fun findParagraphByIndex(paragraphs: List<typography.ParagraphInfo>, index: Int): Int =
    paragraphs.indexOfLast { it.startIndex <= index }.coerceAtLeast(0)

  fun listOfSingle(element: Any?): List<Any?> = listOf(element)
}
