// Stands in for a renamed UI-toolkit int holder.
package holders

class IntHolder(var value: Int)
