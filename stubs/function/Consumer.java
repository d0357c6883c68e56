// Stands in for the camera library's consumer under a renamed name.
package function;

public interface Consumer {
    void accept(Object input);
}
