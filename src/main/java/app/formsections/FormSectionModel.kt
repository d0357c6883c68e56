package app.formsections

import app.formitems.FormItemModel

/** A section of a form: its title, if any, and its items. */
class FormSectionModel(val title: String?, val items: List<FormItemModel>)
