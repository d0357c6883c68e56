// Stands in for the UI toolkit's canvas under a shrunk name: it wraps an Android canvas.
package a2;

public class b_2 {
    public final android.graphics.Canvas a;

    public b_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }
}
