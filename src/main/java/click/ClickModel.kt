package click

/** What a tap runs. */
class ClickModel(val onClick: () -> Unit)
