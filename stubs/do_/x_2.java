// Stands in for the PDF library's random-access input read whole from a stream under its shrunk name: it is the served one.
package do_;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.io.RandomAccessReadBuffer;

public class x_2 extends RandomAccessReadBuffer {
    public x_2(InputStream in) throws IOException {
        super(in);
    }
}
