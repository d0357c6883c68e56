package toolbar

/** What sits at the end of a titled row; drawing is left out, so it holds nothing. */
class TitledAccessory

/** A row repeated in a toolbar: its title. */
class ItemRow(val title: String)
