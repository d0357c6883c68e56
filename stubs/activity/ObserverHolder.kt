// Stands in for the activity library's back-press dispatcher under a renamed name: it is androidx.activity.OnBackPressedDispatcher.
package activity

typealias ObserverHolder = androidx.activity.OnBackPressedDispatcher
