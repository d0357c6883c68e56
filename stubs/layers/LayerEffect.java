// Stands in for the animation library's layer effect: the animatable value (or values) that the effect reads.
package layers;

public class LayerEffect {
    public final Object value;

    public LayerEffect(Object value) {
        this.value = value;
    }
}
