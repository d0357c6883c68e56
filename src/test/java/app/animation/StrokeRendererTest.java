/*
 * Checks how StrokeRenderer.setContents pairs path contents with trim path contents. One trim
 * comes from the contents before the renderer and one, of type 2, from the contents after it, and
 * each gets a TrimPathGroup of paths. Stub paths and constant animatable values are enough, since
 * nothing is drawn.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Paint;
import android.graphics.Path;
import animatable.AnimatableFloat;
import animatable.AnimatableInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeRendererTest {
    /**
     * Every trim gets the same constant values; only its type differs.
     */
    private static TrimPathContent trim(int type) {
        return new TrimPathContent("trim", type, new AnimatableFloat(0F, 0F), new AnimatableFloat(100F, 100F), new AnimatableFloat(0F, 0F));
    }

    private static PathContent path() {
        return new PathContent() {
            public Path getPath() {
                return new Path();
            }

            // The stub has no contents of its own, so there is nothing to wire.
            public void setContents(java.util.List list, java.util.List list2) {
            }

            public String getName() {
                return "path";
            }
        };
    }

    @Test
    public void eachIndividualTrimTrimsThePathsBeforeItAndTheSharedTrimTheRest() {
        StrokeRenderer renderer = new StrokeRenderer(new drawable.CompositionDrawable(), new layers.RenderLayer(null, null),
                Paint.Cap.ROUND, Paint.Join.ROUND, 4F, new AnimatableInteger(100, 100), new AnimatableFloat(2F, 2F),
                Collections.emptyList(), null) {
            public String getName() {
                return "stroke";
            }
        };
        TrimPathContent shared = trim(2);
        TrimPathContent own = trim(2);
        PathContent a = path();
        PathContent b = path();
        PathContent c = path();

        // Among the contents after, own is of type 2 and the other trim is of type 1.
        renderer.setContents(new ArrayList<>(Collections.singletonList(shared)), Arrays.asList(a, own, b, trim(1), c));

        // Only two groups form, because the type-1 trim makes none.
        assertEquals(2, renderer.pathGroups.size());
        TrimPathGroup last = (TrimPathGroup) renderer.pathGroups.get(0);
        assertSame(shared, last.trimPath);
        // Groups and paths come out back to front. The shared group comes first and holds c before
        // b, the paths after own. Own's group holds only a, the path before it.
        assertEquals(Arrays.asList(c, b), last.paths);
        TrimPathGroup first = (TrimPathGroup) renderer.pathGroups.get(1);
        assertSame(own, first.trimPath);
        assertEquals(Collections.singletonList(a), first.paths);
    }
}
