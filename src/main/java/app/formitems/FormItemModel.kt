package app.formitems

/** An item of a form: its title and its value, if any. */
class FormItemModel(val title: String, val value: String?)
