// Stands in for the animation library's drawing content under a humanized name: content that draws itself and tells its bounds.
package app.animation;

public interface DrawingContent extends ContentItem {
    void draw(android.graphics.Canvas canvas, android.graphics.Matrix matrix, int parentAlpha);

    void getBounds(android.graphics.RectF bounds, android.graphics.Matrix matrix, boolean applyParents);
}
