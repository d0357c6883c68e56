// Stands in for the animation library's scale value under its shrunk name.
package pf;

public class d_2 {
    public final float scaleX;
    public final float scaleY;

    public d_2(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
