// Stands in for the SVG library's renderer under a shrunk name: it keeps the state stacks its caller sets, and G draws
// the document through the served jsvg library into an image that it copies onto the canvas.
package uf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.LoaderContext;
import com.github.weisj.jsvg.parser.SVGLoader;
import com.github.weisj.jsvg.view.ViewBox;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Stack;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Element;

public final class y1_2 {
    public final Canvas a;
    public p1_2 b;
    public v1_2 c;
    public Stack<v1_2> d;
    public Stack<Object> e;
    public Stack<Object> f;
    public k.l_2 g;

    public y1_2(Canvas canvas) {
        this.a = canvas;
    }

    /** Gives the state the style. */
    public void S(v1_2 state, q0_2 style) {
        state.style = style;
    }

    /** Saves the canvas and the state. */
    public void P() {
        a.save();
        d.push(c);
        c = new v1_2(c);
    }

    /** Restores what P saved. */
    public void O() {
        a.restore();
        c = d.pop();
    }

    /** Draws the document of root into viewPort, its viewBox (or none) fitted by aspectRatio (or the default). */
    public void G(SvgRoot root, s.f2_2 viewPort, s.f2_2 viewBox, q_2 aspectRatio) {
        int width = a.getWidth();
        int height = a.getHeight();
        if (width <= 0 || height <= 0 || viewPort.d <= 0 || viewPort.e <= 0) {
            return;
        }
        SVGDocument document;
        try {
            document = new SVGLoader().load(new ByteArrayInputStream(source(root, viewPort, viewBox, aspectRatio)), null, LoaderContext.createDefault());
        } catch (Exception e) {
            Log.w("SVGAndroidRenderer", "Can't draw the document: " + e);
            return;
        }
        if (document == null) {
            Log.w("SVGAndroidRenderer", "Can't draw the document.");
            return;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.translate(viewPort.b, viewPort.c);
        document.render(null, graphics, new ViewBox(0f, 0f, viewPort.d, viewPort.e));
        graphics.dispose();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        a.drawBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), 0f, 0f, null);
    }

    /** The document's text with the root's size set to the viewport's, and its viewBox and aspect ratio to those given. */
    private byte[] source(SvgRoot root, s.f2_2 viewPort, s.f2_2 viewBox, q_2 aspectRatio) throws Exception {
        Element element = (Element) root.element.cloneNode(true);
        element.setAttribute("width", String.valueOf(viewPort.d));
        element.setAttribute("height", String.valueOf(viewPort.e));
        if (viewBox != null) {
            element.setAttribute("viewBox", viewBox.toString());
        } else {
            element.removeAttribute("viewBox");
        }
        if (aspectRatio != null) {
            element.setAttribute("preserveAspectRatio", aspectRatio.toString());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(out));
        return out.toByteArray();
    }
}
