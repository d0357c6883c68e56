// Stands in for the camera library's image processor under a renamed name; config is what it runs with.
package work;

public class WorkOwner {
    public Object config;
}
