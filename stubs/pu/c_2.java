// Stands in for the coroutine library's IO dispatcher under its shrunk name: it is the IoDispatcher.
package pu;

import dispatchers.IoDispatcher;

public final class c_2 extends IoDispatcher {
}
