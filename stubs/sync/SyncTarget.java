// Stands in for a library's wait target under a renamed name: an inert value.
package sync;

public class SyncTarget {
}
