// Stands in for the result library's Ok and Err under further humanized names: they are zi.c_2 and zi.b_2.
package outcome

typealias OutcomeOk = zi.c_2
typealias OutcomeError = zi.b_2
