// Stands in for the animation library's value-callback animation: its value comes only from the callback, else the given default.
package keyframes;

import callbacks.PropertyCallback;

public class CallbackKeyframeTrack extends KeyframeTrack {
    private final Object defaultValue;

    public CallbackKeyframeTrack(PropertyCallback callback, Object defaultValue) {
        super(new Keyframe(defaultValue, defaultValue));
        this.valueCallback = callback;
        this.defaultValue = defaultValue;
    }

    @Override
    protected Object getValue(Keyframe keyframe, float progress) {
        return defaultValue;
    }
}
