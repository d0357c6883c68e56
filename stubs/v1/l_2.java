// Stands in for the UI toolkit's modifier node under its shrunk name: q the node it stands for (itself), t0 attached, Y the next node of its chain, B its kinds and C its chain's kinds as bits (0x400 a focus target), and the heads of its layout node's children.
package v1;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public l_2 q = this;
    public boolean t0;
    public l_2 Y;
    public int B;
    public int C;
    public final List<l_2> layoutChildren = new ArrayList<>();
}
