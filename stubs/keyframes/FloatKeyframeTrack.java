// Stands in for the animation library's float keyframe animation: linear between the span's values.
package keyframes;

public class FloatKeyframeTrack extends KeyframeTrack {
    public FloatKeyframeTrack(Keyframe keyframe) {
        super(keyframe);
    }

    @Override
    protected Object getValue(Keyframe keyframe, float progress) {
        return lerp(keyframe, progress);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}
