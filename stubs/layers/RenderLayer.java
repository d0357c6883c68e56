// Stands in for the animation library's base layer: it keeps its animations, moves them together, and holds its effects and last blur filter.
package layers;

import android.graphics.BlurMaskFilter;
import keyframes.KeyframeTrack;
import java.util.ArrayList;
import java.util.List;

public class RenderLayer {
    public final List<KeyframeTrack> animations = new ArrayList<>();
    private final LayerEffect blurEffect;
    private final LayerEffect repeaterEffect;
    public float blurMaskFilterRadius;
    public BlurMaskFilter blurMaskFilter;

    public RenderLayer(LayerEffect blurEffect, LayerEffect repeaterEffect) {
        this.blurEffect = blurEffect;
        this.repeaterEffect = repeaterEffect;
    }

    public void addAnimation(KeyframeTrack animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    public void removeAnimation(KeyframeTrack animation) {
        animations.remove(animation);
    }

    /**
     * Only each kept animation gets the progress here; the animation library's base layer also
     * moves its transform, masks and matte layer.
     */
    public void setProgress(float progress) {
        for (KeyframeTrack animation : animations) {
            animation.setProgress(progress);
        }
    }

    public LayerEffect getBlurEffect() {
        return blurEffect;
    }

    public LayerEffect getRepeaterEffect() {
        return repeaterEffect;
    }
}
