// Stands in for the animation library's composition under its shrunk name: its length in frames and its frame rate.
package bf;

public class a_2 {
    /** The length in frames. */
    public final float l;
    public final float frameRate;

    public a_2(float frames, float frameRate) {
        this.l = frames;
        this.frameRate = frameRate;
    }

    /** The duration in milliseconds. */
    public float b() {
        return l / frameRate * 1000F;
    }
}
