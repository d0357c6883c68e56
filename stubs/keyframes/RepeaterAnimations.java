// Stands in for the animation library's effect animations: copies, start and end opacity, offset and transform tracks built from the effect's values, added to the layer.
package keyframes;

import animatable.AnimatableFloat;
import callbacks.PropertyCallback;
import android.graphics.Paint;
import java.util.List;

public class RepeaterAnimations {
    public final KeyframeTrack copies;
    public final KeyframeTrack startOpacity;
    public final KeyframeTrack endOpacity;
    public final KeyframeTrack offset;
    public final KeyframeTrack transform;

    /** effect.value holds five AnimatableFloat: copies, start opacity, end opacity, offset, transform. */
    public RepeaterAnimations(AnimationListener listener, layers.RenderLayer layer, layers.LayerEffect effect) {
        List<?> values = (List<?>) effect.value;
        copies = track(values, 0, listener, layer);
        startOpacity = track(values, 1, listener, layer);
        endOpacity = track(values, 2, listener, layer);
        offset = track(values, 3, listener, layer);
        transform = track(values, 4, listener, layer);
    }

    private static KeyframeTrack track(List<?> values, int index, AnimationListener listener, layers.RenderLayer layer) {
        KeyframeTrack track = ((AnimatableFloat) values.get(index)).createAnimation();
        track.addUpdateListener(listener);
        layer.addAnimation(track);
        return track;
    }

    public void setTransformValueCallback(PropertyCallback callback) {
        transform.setValueCallback(callback);
    }

    /** Scales the paint's alpha by the start opacity (a percentage). */
    public void applyTo(Paint paint) {
        float percent = ((Number) startOpacity.getValue()).floatValue();
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0F, Math.min(100F, percent)) / 100F));
    }
}
