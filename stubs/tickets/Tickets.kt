// Stands in for the support SDK's ticket builder under renamed names: the debug fields of a ticket (label, tag, note, detail, remark, marker), the ticket being built (its fields by name), the form, and the data builder that adds a debug field's value when there is one.
package tickets

interface TicketField {
  val name: String
}

object LabelField : TicketField { override val name = "label" }
object TagField : TicketField { override val name = "tag" }
object NoteField : TicketField { override val name = "note" }
object DetailField : TicketField { override val name = "detail" }
object RemarkField : TicketField { override val name = "remark" }
object MarkerField : TicketField { override val name = "marker" }

class SupportTicketBuilder {
  val fields = LinkedHashMap<String, String>()
}

class SupportTicketForm(val fieldNames: Set<String>)

class SupportTicketDataBuilder {
  companion object {
    /** Adds the value under the field's name when the form has that field and there is a value. */
    fun addDebugField(builder: SupportTicketDataBuilder, ticket: SupportTicketBuilder, form: SupportTicketForm, field: TicketField, value: String?) {
      if (value != null && field.name in form.fieldNames) ticket.fields[field.name] = value
    }
  }
}
