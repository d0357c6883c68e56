/*
 * Draws animated strokes for a render layer. Opacity, width, dash intervals, dash offset, and any
 * blur, colour filter or repeater settings are each held as a keyframe track; each track is added
 * to the layer and reports changes to onValueChanged, which invalidates the drawable. setContents
 * sorts path contents into TrimPathGroup entries, each tied to one trim or none. getBounds and
 * draw rebuild the shared scratch path from those groups, so they see nothing until setContents
 * has run. draw sets the paint from current track values, then strokes each group, cutting
 * sub-paths by measured length when a trim is active.
 */
package app.animation;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import animatable.AnimatableFloat;
import animatable.AnimatableInteger;
import callbacks.PropertyCallback;
import drawable.AnimationProperties;
import drawable.CompositionDrawable;
import keyframes.AnimationListener;
import keyframes.CallbackKeyframeTrack;
import keyframes.FloatKeyframeTrack;
import keyframes.IntegerKeyframeTrack;
import keyframes.KeyframeTrack;
import keyframes.RepeaterAnimations;
import keypaths.PropertyPath;
import layers.RenderLayer;
import paint.StrokePaint;
import utils.GraphicsUtils;
import utils.KeyPathUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeRenderer implements AnimationListener, DrawingContent, KeyPathElement {
    /**
     * Null unless the layer has a blur effect or addValueCallback receives BLUR_RADIUS; draw skips
     * all blur handling while it is null.
     */
    public KeyframeTrack blurAnimation;
    /**
     * Only created by addValueCallback for COLOR_FILTER; its value is set on the paint as a
     * ColorFilter on each draw.
     */
    public CallbackKeyframeTrack colorFilterAnimation;
    /**
     * Null when no dash offset was given, in which case draw uses a dash phase of 0.
     */
    public final FloatKeyframeTrack dashOffsetAnimation;
    public final ArrayList dashPatternAnimations;
    /**
     * One slot per dash track, overwritten with clamped, scaled values on every draw and handed to
     * DashPathEffect.
     */
    public final float[] dashPatternValues;
    public final CompositionDrawable drawable;
    public final RenderLayer layer;
    /**
     * Blur radius seen on the previous draw; an unchanged non-zero radius leaves the paint's
     * current mask filter in place.
     */
    public float lastBlurRadius;
    public final KeyframeTrack opacityAnimation;
    public final StrokePaint paint;
    /**
     * Scratch path, reset and refilled by getBounds and again for each group in draw.
     */
    public final Path path;
    /**
     * TrimPathGroup entries appended by setContents; while empty, getBounds yields only the
     * one-unit margin and draw strokes nothing.
     */
    public final ArrayList pathGroups;
    /**
     * Per-sub-path scratch, used when a trim cuts sub-paths one at a time.
     */
    public final Path pathCopy;
    public final PathMeasure pathMeasure;
    /**
     * Null unless the layer carries a repeater effect; addValueCallback ignores the repeater keys
     * while it is null.
     */
    public RepeaterAnimations repeater;
    public final RectF bounds = new RectF();
    public final FloatKeyframeTrack widthAnimation;

    /**
     * list holds one AnimatableFloat per dash interval. The width and dash-offset animatables must
     * create FloatKeyframeTrack instances, because their results are cast to that type.
     */
    public StrokeRenderer(CompositionDrawable drawable, RenderLayer baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableInteger animatableInteger, AnimatableFloat animatableWidth, List list, AnimatableFloat animatableDashOffset) {
        Path path = new Path();
        this.path = path;
        this.pathCopy = new Path();
        this.pathGroups = new ArrayList();
        StrokePaint strokePaint = new StrokePaint(1);
        this.paint = strokePaint;
        this.pathMeasure = new PathMeasure();
        this.lastBlurRadius = 0.0f;
        this.drawable = drawable;
        this.layer = baseLayer;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(cap);
        strokePaint.setStrokeJoin(join);
        strokePaint.setStrokeMiter(miterLimit);
        this.opacityAnimation = animatableInteger.createAnimation();
        this.widthAnimation = (FloatKeyframeTrack) animatableWidth.createAnimation();
        if (animatableDashOffset == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatKeyframeTrack) animatableDashOffset.createAnimation();
        }
        this.dashPatternAnimations = new ArrayList(list.size());
        this.dashPatternValues = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.dashPatternAnimations.add(((AnimatableFloat) list.get(i)).createAnimation());
        }
        // Every track is added to the layer and given this renderer as listener, so a change in
        // any of them reaches onValueChanged.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashPatternAnimations.size(); i2++) {
            baseLayer.addAnimation((KeyframeTrack) this.dashPatternAnimations.get(i2));
        }
        FloatKeyframeTrack dashOffset = this.dashOffsetAnimation;
        if (dashOffset != null) {
            baseLayer.addAnimation(dashOffset);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < list.size(); i3++) {
            ((KeyframeTrack) this.dashPatternAnimations.get(i3)).addUpdateListener(this);
        }
        KeyframeTrack dashOffset2 = this.dashOffsetAnimation;
        if (dashOffset2 != null) {
            dashOffset2.addUpdateListener(this);
        }
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((AnimatableFloat) baseLayer.getBlurEffect().value).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        if (baseLayer.getRepeaterEffect() != null) {
            this.repeater = new RepeaterAnimations(this, baseLayer, baseLayer.getRepeaterEffect());
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            TrimPathGroup trimPathGroup = (TrimPathGroup) this.pathGroups.get(i);
            for (int i2 = 0; i2 < trimPathGroup.paths.size(); i2++) {
                path.addPath(((PathContent) trimPathGroup.paths.get(i2)).getPath(), matrix);
            }
        }
        path.computeBounds(this.bounds, false);
        float floatValue = this.widthAnimation.getFloatValue();
        RectF rectF2 = this.bounds;
        float halfWidth = floatValue / 2.0f;
        rectF2.set(rectF2.left - halfWidth, rectF2.top - halfWidth, rectF2.right + halfWidth, rectF2.bottom + halfWidth);
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        ArrayList arrayList = (ArrayList) list;
        TrimPathContent accountRecord = null;
        // Scanning downward and overwriting leaves accountRecord holding the type-2 trim with the
        // lowest index in list, or null if list has none.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ContentItem content = (ContentItem) arrayList.get(size);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 2) {
                accountRecord = (TrimPathContent) content;
            }
        }
        if (accountRecord != null) {
            accountRecord.addListener(this);
        }
        TrimPathGroup trimPathGroup = null;
        // Walking list2 from its end, each type-2 trim closes the open group and starts a new one
        // bound to itself. Path contents join the open group, which is created with the trim from
        // list if no type-2 trim has been met yet. Other contents are skipped. Example: [A, T, B]
        // with trim T and paths A and B yields a group of B under the list trim, then a group of A
        // under T.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            ContentItem content2 = (ContentItem) list2.get(size2);
            if ((content2 instanceof TrimPathContent) && ((TrimPathContent) content2).type == 2) {
                if (trimPathGroup != null) {
                    this.pathGroups.add(trimPathGroup);
                }
                TrimPathContent accountRecord2 = (TrimPathContent) content2;
                trimPathGroup = new TrimPathGroup(accountRecord2);
                accountRecord2.addListener(this);
            } else {
                if (content2 instanceof PathContent) {
                    if (trimPathGroup == null) {
                        trimPathGroup = new TrimPathGroup(accountRecord);
                    }
                    trimPathGroup.paths.add((PathContent) content2);
                }
            }
        }
        // The last open group is stored only here, after the loop ends.
        if (trimPathGroup != null) {
            this.pathGroups.add(trimPathGroup);
        }
    }

    @Override
    public void addValueCallback(PropertyCallback propertyCallback, Object obj) {
        if (obj == AnimationProperties.OPACITY) {
            this.opacityAnimation.setValueCallback(propertyCallback);
        } else if (obj == AnimationProperties.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(propertyCallback);
        } else if (obj == AnimationProperties.COLOR_FILTER) {
            // The old colour-filter track is removed from the layer before it is replaced. A null
            // callback leaves no track, so draw no longer sets a filter.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            if (propertyCallback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new CallbackKeyframeTrack(propertyCallback, null);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorFilterAnimation);
            }
        } else if (obj == AnimationProperties.BLUR_RADIUS) {
            // An existing blur track only gets the new callback; otherwise a callback-only track
            // is created and registered like the others.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(propertyCallback);
            } else {
                this.blurAnimation = new CallbackKeyframeTrack(propertyCallback, null);
                this.blurAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.blurAnimation);
            }
        } else {
            Integer num = AnimationProperties.REPEATER_COPIES;
            RepeaterAnimations repeaterAnimations = this.repeater;
            // The repeater keys take effect only when the layer supplied a repeater effect.
            if (obj == num && repeaterAnimations != null) {
                repeaterAnimations.copies.setValueCallback(propertyCallback);
            } else if (obj == AnimationProperties.REPEATER_TRANSFORM && repeaterAnimations != null) {
                repeaterAnimations.setTransformValueCallback(propertyCallback);
            } else if (obj == AnimationProperties.REPEATER_START_OPACITY && repeaterAnimations != null) {
                repeaterAnimations.startOpacity.setValueCallback(propertyCallback);
            } else if (obj == AnimationProperties.REPEATER_END_OPACITY && repeaterAnimations != null) {
                repeaterAnimations.endOpacity.setValueCallback(propertyCallback);
            } else if (obj == AnimationProperties.REPEATER_OFFSET && repeaterAnimations != null) {
                repeaterAnimations.offset.setValueCallback(propertyCallback);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        boolean collapsed;
        // Borrows a scratch array from GraphicsUtils.pointsCache; only its first four slots,
        // holding two points, are written and mapped here.
        float[] fArr = GraphicsUtils.pointsCache.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        matrix.mapPoints(fArr);
        // A matrix that collapses the probe points onto one axis draws nothing visible.
        if (fArr[0] != fArr[2] && fArr[1] != fArr[3]) {
            collapsed = false;
        } else {
            collapsed = true;
        }
        if (!collapsed) {
            IntegerKeyframeTrack opacity = (IntegerKeyframeTrack) this.opacityAnimation;
            // parentAlpha runs 0 to 255 and the opacity track is a percentage. Example:
            // parentAlpha 255 and opacity 50 give 1 × 50 / 100 × 255 = 127.5, truncated to 127,
            // then clamped to 0..255.
            int intValue = (int) ((((parentAlpha / 255.0f) * opacity.getIntValue(opacity.getCurrentKeyframe(), opacity.getInterpolatedProgress())) / 100.0f) * 255.0f);
            PointF pointF = KeyPathUtils.tempPoint;
            int max = Math.max(0, Math.min(255, intValue));
            StrokePaint strokePaint = this.paint;
            strokePaint.setAlpha(max);
            float floatValue = this.widthAnimation.getFloatValue();
            // Width is multiplied by the matrix scale, so width 4 under scale 2 strokes 8 units; a
            // width of zero or less draws nothing.
            strokePaint.setStrokeWidth(GraphicsUtils.getScale(matrix) * floatValue);
            if (strokePaint.getStrokeWidth() <= 0.0f) {
                return;
            }
            ArrayList arrayList = this.dashPatternAnimations;
            if (!arrayList.isEmpty()) {
                float scale = GraphicsUtils.getScale(matrix);
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    float floatValue2 = ((Float) ((KeyframeTrack) arrayList.get(i3)).getValue()).floatValue();
                    float[] fArr2 = this.dashPatternValues;
                    fArr2[i3] = floatValue2;
                    // Even slots are dash lengths, held to at least 1, and odd slots are gaps,
                    // held to at least 0.1, before scaling. Example: 0.5, 0, 3 with scale 2 become
                    // 2, 0.2, 6.
                    if (i3 % 2 == 0) {
                        if (fArr2[i3] < 1.0f) {
                            fArr2[i3] = 1.0f;
                        }
                    } else if (fArr2[i3] < 0.1f) {
                        fArr2[i3] = 0.1f;
                    }
                    fArr2[i3] = fArr2[i3] * scale;
                }
                KeyframeTrack dashOffset = this.dashOffsetAnimation;
                // The offset is scaled by the same factor so the pattern keeps its phase under the
                // transform.
                float dashPhase = dashOffset == null ? 0.0f : ((Float) dashOffset.getValue()).floatValue() * scale;
                strokePaint.setPathEffect(new DashPathEffect(this.dashPatternValues, dashPhase));
            }
            CallbackKeyframeTrack callbackKeyframeTrack = this.colorFilterAnimation;
            if (callbackKeyframeTrack != null) {
                strokePaint.setColorFilter((ColorFilter) callbackKeyframeTrack.getValue());
            }
            KeyframeTrack blur = this.blurAnimation;
            if (blur != null) {
                float floatValue3 = ((Float) blur.getValue()).floatValue();
                // A zero radius removes the mask filter. A new non-zero radius gets a filter of
                // half that radius, so 10 becomes 5. The filter is reused from the layer when the
                // layer last built one for the same radius.
                if (floatValue3 == 0.0f) {
                    strokePaint.setMaskFilter(null);
                } else if (floatValue3 != this.lastBlurRadius) {
                    RenderLayer renderLayer = this.layer;
                    BlurMaskFilter filter;
                    // The layer caches the last filter it built for a given radius.
                    if (renderLayer.blurMaskFilterRadius == floatValue3) {
                        filter = renderLayer.blurMaskFilter;
                    } else {
                        filter = renderLayer.blurMaskFilter = new BlurMaskFilter(floatValue3 / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        renderLayer.blurMaskFilterRadius = floatValue3;
                    }
                    strokePaint.setMaskFilter(filter);
                }
                // Zero is recorded too, so a return from 0 to an earlier non-zero radius builds or
                // fetches a filter again.
                this.lastBlurRadius = floatValue3;
            }
            RepeaterAnimations repeaterAnimations = this.repeater;
            if (repeaterAnimations != null) {
                // Repeater state is applied after all other paint settings.
                repeaterAnimations.applyTo(strokePaint);
            }
            for (int i5 = 0; i5 < this.pathGroups.size(); i5++) {
                TrimPathGroup trimPathGroup = (TrimPathGroup) this.pathGroups.get(i5);
                TrimPathContent groupTrim = trimPathGroup.trimPath;
                Path path = this.path;
                ArrayList arrayList2 = trimPathGroup.paths;
                // A trimmed group is first combined into the scratch path, both for the near-full
                // shortcut and to measure its total length.
                if (groupTrim != null) {
                    path.reset();
                    for (int size = arrayList2.size() - 1; size >= 0; size--) {
                        path.addPath(((PathContent) arrayList2.get(size)).getPath(), matrix);
                    }
                    TrimPathContent accountRecord = trimPathGroup.trimPath;
                    // Start and end are percentages and offset is divided by 360, so all three
                    // become fractions of the total length.
                    float startFraction = ((Float) accountRecord.start.getValue()).floatValue() / 100.0f;
                    float endFraction = ((Float) accountRecord.end.getValue()).floatValue() / 100.0f;
                    float offsetFraction = ((Float) accountRecord.offset.getValue()).floatValue() / 360.0f;
                    // Start below 0.01 and end above 0.99 count as untrimmed and are drawn in one
                    // call without measuring.
                    if (startFraction < 0.01f && endFraction > 0.99f) {
                        canvas.drawPath(path, strokePaint);
                    } else {
                        PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(path, false);
                        // PathMeasure reports one contour at a time, so the loop adds the length
                        // of each following contour to reach the total.
                        float length = pathMeasure.getLength();
                        while (pathMeasure.nextContour()) {
                            length = pathMeasure.getLength() + length;
                        }
                        float offsetLength = offsetFraction * length;
                        float trimStart = startFraction * length + offsetLength;
                        // The end is capped at start plus length minus 1. Example: length 100,
                        // start 0.2, end 0.9 and offset 0.5 give offsetLength 50, trimStart 70 and
                        // trimEnd min(140, 169) = 140, which runs past the end.
                        float trimEnd = Math.min(endFraction * length + offsetLength, trimStart + length - 1.0f);
                        float segmentStart = 0.0f;
                        // Each sub-path is measured alone in transformed space; segmentStart is
                        // the summed length of the sub-paths already visited.
                        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                            Path path2 = this.pathCopy;
                            path2.set(((PathContent) arrayList2.get(size2)).getPath());
                            path2.transform(matrix);
                            pathMeasure.setPath(path2, false);
                            float segmentLength = pathMeasure.getLength();
                            float wrappedEnd;
                            // Wrapped case: the part of trimEnd beyond the total length is taken
                            // from the path's start. With trimEnd 140 and length 100, wrappedEnd
                            // is 40, so a first sub-path of length 100 is cut to fractions 0..0.4.
                            if (trimEnd > length && (wrappedEnd = trimEnd - length) < segmentStart + segmentLength && segmentStart < wrappedEnd) {
                                GraphicsUtils.trimPath(path2, trimStart > length ? (trimStart - length) / segmentLength : 0.0f, Math.min(wrappedEnd / segmentLength, 1.0f), 0.0f);
                                canvas.drawPath(path2, strokePaint);
                            } else {
                                float segmentEnd = segmentStart + segmentLength;
                                // Sub-paths lying wholly before trimStart or wholly after trimEnd
                                // are not drawn.
                                if (!(segmentEnd < trimStart) && !(segmentStart > trimEnd)) {
                                    // A sub-path wholly inside the range is drawn uncut. Otherwise
                                    // the cut is expressed as fractions of its own length.
                                    // Example: a sub-path spanning 50..100 with range 70..90 is
                                    // cut to 0.4..0.8.
                                    if (segmentEnd <= trimEnd && trimStart < segmentStart) {
                                        canvas.drawPath(path2, strokePaint);
                                    } else {
                                        GraphicsUtils.trimPath(path2, trimStart < segmentStart ? 0.0f : (trimStart - segmentStart) / segmentLength, trimEnd > segmentEnd ? 1.0f : (trimEnd - segmentStart) / segmentLength, 0.0f);
                                        canvas.drawPath(path2, strokePaint);
                                    }
                                }
                            }
                            segmentStart += segmentLength;
                        }
                    }
                } else {
                    // Untrimmed groups are combined and stroked with a single drawPath.
                    path.reset();
                    for (int size3 = arrayList2.size() - 1; size3 >= 0; size3--) {
                        path.addPath(((PathContent) arrayList2.get(size3)).getPath(), matrix);
                    }
                    canvas.drawPath(path, strokePaint);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(PropertyPath propertyPath, int depth, ArrayList arrayList, PropertyPath currentPartialPath) {
        KeyPathUtils.resolveKeyPath(propertyPath, depth, arrayList, currentPartialPath, this);
    }
}
