// Stands in for the SQL runtime's base queries class under a renamed name: it is a6.h_2 (TransacterImpl).
package sqlruntime

typealias BaseQueries = a6.h_2
