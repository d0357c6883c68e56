// Stands in for the animation library's animatable float value: a span from start to end.
package animatable;

import keyframes.FloatKeyframeTrack;
import keyframes.Keyframe;
import keyframes.KeyframeTrack;

public class AnimatableFloat {
    private final float start;
    private final float end;

    public AnimatableFloat(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public KeyframeTrack createAnimation() {
        return new FloatKeyframeTrack(new Keyframe(start, end));
    }
}
