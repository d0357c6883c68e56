// Stands in for the HTTP client under another renamed name: it is client.ClientInstance.
package client

typealias RequestClient = ClientInstance
