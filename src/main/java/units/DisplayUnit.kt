package units

/** The unit bitcoin amounts are shown in. */
enum class DisplayUnit { Satoshi, Bitcoin }
