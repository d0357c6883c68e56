// Stands in for the animation library's animatable integer value: a span from start to end.
package animatable;

import keyframes.IntegerKeyframeTrack;
import keyframes.Keyframe;
import keyframes.KeyframeTrack;

public class AnimatableInteger {
    private final int start;
    private final int end;

    public AnimatableInteger(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public KeyframeTrack createAnimation() {
        return new IntegerKeyframeTrack(new Keyframe(start, end));
    }
}
