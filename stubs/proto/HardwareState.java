// Stands in for the Kotlin metadata's type message.
package proto;

public class HardwareState {
}
