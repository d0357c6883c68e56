// Stands in for the animation library's composition under a humanized name: it is bf.a_2.
package bf

typealias Composition = a_2
