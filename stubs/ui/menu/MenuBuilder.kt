// Stands in for the app-compat menu library's menu builder (renamed): a menu whose items can be acted on.
package ui.menu

abstract class MenuBuilder : RequestContext()
