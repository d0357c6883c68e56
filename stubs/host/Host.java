// Stands in for the window-insets library's host view under a renamed name.
package host;

public class Host {
}
