// Stands in for the HTTP client under the name that request lambdas take: it is the app's HTTP client, gp.c_2.
package app.network

typealias RequestScope = gp.c_2
