// Stands in for the camera library's reference to a surface processor under a renamed name.
package holder;

public class ProcessorRef {
    public final Object processor;

    public ProcessorRef(Object processor) {
        this.processor = processor;
    }
}
