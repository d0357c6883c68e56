// Stands in for the Kotlin reflection library's Java source element factory; no member of it is called.
package javasources

interface JavaSourceElementFactory
