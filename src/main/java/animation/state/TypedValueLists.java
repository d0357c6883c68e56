/*
 * Splits a list of KeyPathValueCallback entries into nine lists by the runtime type of each
 * entry's value: Integer, PointF, Float, pf.d_2, ColorFilter, Object[], Typeface, Bitmap and
 * CharSequence. Each list is built by its own full pass over the input, so entries keep their
 * input order within every list. An entry whose value is null or matches none of the types appears
 * in no list, and an empty input yields nine empty lists.
 */
package animation.state;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pf.d_2;

public final class TypedValueLists {
    public final java.util.List intValues;
    public final java.util.List pointValues;
    public final java.util.List floatValues;
    public final java.util.List pathValues;
    public final java.util.List colorFilterValues;
    public final java.util.List arrayValues;
    public final java.util.List typefaceValues;
    public final java.util.List bitmapValues;
    public final java.util.List textValues;
    
    /**
     * Every element must be a KeyPathValueCallback. Any other element throws ClassCastException,
     * and a null element throws NullPointerException on the first pass.
     */
    public TypedValueLists(@org.jetbrains.annotations.NotNull
    java.util.List map) {
        super();
        ArrayList intValues = new ArrayList<>();
        Iterator intIterator = map.iterator();
        while (intIterator.hasNext()) {
            Object item = intIterator.next();
            // Matching is on the boxed type, so an Integer value lands here and never in
            // floatValues, and a Float lands only in floatValues.
            if (((KeyPathValueCallback) item).value instanceof Integer) {
                intValues.add(item);
            }
        }
        ArrayList pointValues = new ArrayList<>();
        Iterator pointIterator = map.iterator();
        while (pointIterator.hasNext()) {
            Object item = pointIterator.next();
            if (((KeyPathValueCallback) item).value instanceof PointF) {
                pointValues.add(item);
            }
        }
        ArrayList floatValues = new ArrayList<>();
        Iterator floatIterator = map.iterator();
        while (floatIterator.hasNext()) {
            Object item = floatIterator.next();
            if (((KeyPathValueCallback) item).value instanceof Float) {
                floatValues.add(item);
            }
        }
        ArrayList pathValues = new ArrayList<>();
        Iterator pathIterator = map.iterator();
        while (pathIterator.hasNext()) {
            Object item = pathIterator.next();
            if (((KeyPathValueCallback) item).value instanceof d_2) {
                pathValues.add(item);
            }
        }
        ArrayList colorFilterValues = new ArrayList<>();
        Iterator colorFilterIterator = map.iterator();
        while (colorFilterIterator.hasNext()) {
            Object item = colorFilterIterator.next();
            // Entries made by KeyPathValueCallback's constructor always carry a ColorFilter, so
            // they are collected here.
            if (((KeyPathValueCallback) item).value instanceof ColorFilter) {
                colorFilterValues.add(item);
            }
        }
        ArrayList arrayValues = new ArrayList<>();
        Iterator arrayIterator = map.iterator();
        while (arrayIterator.hasNext()) {
            Object item = arrayIterator.next();
            // Object[] matches any array of a reference type, such as String[] or PointF[], but
            // not primitive arrays like int[] or float[], which land in no list.
            if (((KeyPathValueCallback) item).value instanceof Object[]) {
                arrayValues.add(item);
            }
        }
        ArrayList typefaceValues = new ArrayList<>();
        Iterator typefaceIterator = map.iterator();
        while (typefaceIterator.hasNext()) {
            Object item = typefaceIterator.next();
            if (((KeyPathValueCallback) item).value instanceof Typeface) {
                typefaceValues.add(item);
            }
        }
        ArrayList bitmapValues = new ArrayList<>();
        Iterator bitmapIterator = map.iterator();
        while (bitmapIterator.hasNext()) {
            Object item = bitmapIterator.next();
            if (((KeyPathValueCallback) item).value instanceof Bitmap) {
                bitmapValues.add(item);
            }
        }
        ArrayList textValues = new ArrayList<>();
        Iterator textIterator = map.iterator();
        while (textIterator.hasNext()) {
            Object item = textIterator.next();
            // CharSequence covers String, StringBuilder and other text types alike.
            if (((KeyPathValueCallback) item).value instanceof CharSequence) {
                textValues.add(item);
            }
        }
        // The fields hold the ArrayLists built above directly, without wrapping.
        this.intValues = intValues;
        this.pointValues = pointValues;
        this.floatValues = floatValues;
        this.pathValues = pathValues;
        this.colorFilterValues = colorFilterValues;
        this.arrayValues = arrayValues;
        this.typefaceValues = typefaceValues;
        this.bitmapValues = bitmapValues;
        this.textValues = textValues;
    }
}
