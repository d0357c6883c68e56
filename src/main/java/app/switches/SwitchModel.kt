package app.switches

/** A switch: whether it is on, and what a flip runs. */
class SwitchModel(val checked: Boolean, val onCheckedChange: (Boolean) -> Any?)
