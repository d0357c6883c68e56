// Stands in for the monitoring SDK's sampler under a renamed name: the percent of events kept.
package sampling

class SampleRate(val percent: Float)
