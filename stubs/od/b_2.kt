// Stands in for a label model under a shrunk name: the text it shows.
package od

class b_2(val text: String)
