// Stands in for the UI toolkit's text layout inputs under shrunk names: the text to lay out, its style, and the font resolver (inert).
package c3

class d0_2(val text: String)

class c0_2

class l_2
