// Stands in for the UI toolkit's drawing context: a gives the canvas.
package a2;

public interface DrawContext {
    b_2 a();
}
