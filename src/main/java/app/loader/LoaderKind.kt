package app.loader

/** Whether a field holds a value yet. */
enum class LoaderKind { Empty, Filled }
