// Stands in for the animation library's value-change listener.
package keyframes;

public interface AnimationListener {
    void onValueChanged();
}
