// Stands in for the navigation library's screen: one destination a navigator shows.
package screen

interface Screen
