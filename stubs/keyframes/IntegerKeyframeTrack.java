// Stands in for the animation library's integer keyframe animation: linear between the span's values, rounded.
package keyframes;

public class IntegerKeyframeTrack extends KeyframeTrack {
    public IntegerKeyframeTrack(Keyframe keyframe) {
        super(keyframe);
    }

    @Override
    protected Object getValue(Keyframe keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }

    public int getIntValue(Keyframe keyframe, float progress) {
        return valueCallback != null ? ((Number) valueCallback.getValue(progress)).intValue() : Math.round(lerp(keyframe, progress));
    }
}
