// Stands in for the camera library's analyzer adapter under a shrunk name: frames go to the wrapped analyzer.
package y;

public final class b0_2 implements c0_2 {
    public final c0_2 analyzer;

    public b0_2(c0_2 analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public void a(k1_2 image) {
        analyzer.a(image);
    }
}
