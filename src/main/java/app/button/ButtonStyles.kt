package app.button

/** How large a button is. */
enum class ButtonSize { Footer }

/** How a button looks beside the main one. */
enum class ButtonTreatment { Secondary }
