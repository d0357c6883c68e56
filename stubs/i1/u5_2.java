// Stands in for a UI toolkit state under a renamed name: the value an action is handed.
package i1;

public class u5_2 {
}
