// Stands in for a monitoring SDK switch: whether its feature is on.
package toggles

interface FeatureToggle {
    fun isEnabled(): Boolean
}
