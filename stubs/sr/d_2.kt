// Stands in for kotlinx.serialization's serializers module under a shrunk name.
package sr

interface d_2
