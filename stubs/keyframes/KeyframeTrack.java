// Stands in for the animation library's keyframe animation: one keyframe span, its progress, listeners and an optional value callback.
package keyframes;

import callbacks.PropertyCallback;
import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeTrack {
    private final List<AnimationListener> listeners = new ArrayList<>();
    protected final Keyframe keyframe;
    protected PropertyCallback valueCallback;
    private float progress;

    protected KeyframeTrack(Keyframe keyframe) {
        this.keyframe = keyframe;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(PropertyCallback callback) {
        valueCallback = callback;
        notifyListeners();
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            notifyListeners();
        }
    }

    protected void notifyListeners() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public Keyframe getCurrentKeyframe() {
        return keyframe;
    }

    public float getInterpolatedProgress() {
        return progress;
    }

    /** The callback's value when one is set, else the keyframe value at the current progress. */
    public Object getValue() {
        return valueCallback != null ? valueCallback.getValue(progress) : getValue(keyframe, progress);
    }

    protected abstract Object getValue(Keyframe keyframe, float progress);

    protected static float lerp(Keyframe keyframe, float progress) {
        float start = ((Number) keyframe.startValue).floatValue();
        return start + (((Number) keyframe.endValue).floatValue() - start) * progress;
    }
}
