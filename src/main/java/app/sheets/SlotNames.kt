package app.sheets

/** The slot content under the name ContentSlot gives it. */
internal typealias SlotContent = ComposableSlotContent
