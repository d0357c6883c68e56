package contacts

/** How a contact is reached: the text that names it. */
class ContactInfo(val value: String)
