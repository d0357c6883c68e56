// Stands in for the animation library's property keys: each key is its own object, compared by identity.
package drawable;

public final class AnimationProperties {
    private AnimationProperties() {
    }

    public static final Object OPACITY = new Object();
    public static final Object STROKE_WIDTH = new Object();
    public static final Object COLOR_FILTER = new Object();
    public static final Object BLUR_RADIUS = new Object();
    @SuppressWarnings("removal")
    public static final Integer REPEATER_COPIES = new Integer(4);
    public static final Object REPEATER_TRANSFORM = new Object();
    public static final Object REPEATER_START_OPACITY = new Object();
    public static final Object REPEATER_END_OPACITY = new Object();
    public static final Object REPEATER_OFFSET = new Object();
}
