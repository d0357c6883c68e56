// Stands in for the animation library's paint: an Android Paint made with flags.
package paint;

public class StrokePaint extends android.graphics.Paint {
    public StrokePaint(int flags) {
        super(flags);
    }
}
