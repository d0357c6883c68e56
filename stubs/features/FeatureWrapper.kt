// Stands in for the monitoring SDK's registered feature under a renamed name: the feature it wraps.
package features

class FeatureWrapper(val wrappedFeature: Any)
