// Stands in for the animation library's frame info under its shrunk name: what a value callback is given for a frame.
package pf;

public class b_2 {
}
