// Stands in for a library's scroll state holder under a renamed name: an inert value.
package scroll;

public class ScrollState {
}
