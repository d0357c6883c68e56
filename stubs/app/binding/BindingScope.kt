// Stands in for the result library's binding scope under a third humanized name: it is aj.c_2.
package app.binding

typealias BindingScope = aj.c_2
