// Stands in for the crypto library's engine-choosing policy under a renamed name: crypto.Hook is it.
package xl

typealias CipherHolder = crypto.Hook
