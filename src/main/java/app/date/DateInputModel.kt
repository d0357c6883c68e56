package app.date

import app.loader.LoaderKind
import kotlinx.datetime.LocalDate

/** A date field: the text it shows, the date picked (null until one is) and whether it is filled. */
class DateInputModel(val text: String, val date: LocalDate?, val kind: LoaderKind)
