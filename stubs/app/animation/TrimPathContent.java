// Stands in for the animation library's trim-path content under a humanized name: start and end (percent) and offset (degrees) tracks; type 2 trims the paths one by one.
package app.animation;

import java.util.ArrayList;
import java.util.List;
import keyframes.AnimationListener;
import keyframes.KeyframeTrack;

/**
 * Forwards every change in its start, end or offset track to each added listener, in the order
 * they were added.
 */
public class TrimPathContent implements ContentItem, AnimationListener {
    public final int type;
    public final KeyframeTrack start;
    public final KeyframeTrack end;
    public final KeyframeTrack offset;
    private final String name;
    private final List<AnimationListener> listeners = new ArrayList<>();

    public TrimPathContent(String name, int type, animatable.AnimatableFloat start, animatable.AnimatableFloat end, animatable.AnimatableFloat offset) {
        this.name = name;
        this.type = type;
        this.start = start.createAnimation();
        this.end = end.createAnimation();
        this.offset = offset.createAnimation();
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onValueChanged() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    @Override
    public void setContents(List list, List list2) {
    }

    @Override
    public String getName() {
        return name;
    }
}
