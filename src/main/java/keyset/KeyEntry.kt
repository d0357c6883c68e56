package keyset

/** A stored key: its text form. */
class KeyEntry(val value: String)

/** A key's descriptor: its text form. */
class KeyDescriptor(val value: String)
