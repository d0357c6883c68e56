// Stands in for the animation library's value callback: gives a track's value in place of its keyframes.
package callbacks;

public interface PropertyCallback {
    Object getValue(float progress);
}
