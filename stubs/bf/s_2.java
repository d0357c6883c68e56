// Stands in for the animation library's value callback under its shrunk name.
package bf;

public interface s_2 {
}
