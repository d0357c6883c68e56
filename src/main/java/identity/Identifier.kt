package identity

/** An identifier as text. */
class Identifier(val value: String)
