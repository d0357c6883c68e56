// Stands in for a UI-toolkit holder of content under a renamed name.
package nodeops

class ContentHolder(val content: Any?)
