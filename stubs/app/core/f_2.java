// Stands in for the component runtime's factory: creates a component from a container.
package app.core;

import app.bridge.c3_2;

public interface f_2 {
    Object c(c3_2 container);
}
