// Stands in for the animation library's keyframe: the values at the start and the end of a span.
package keyframes;

public final class Keyframe {
    public final Object startValue;
    public final Object endValue;

    public Keyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
