// Stands in for the coroutine library's semaphore under its shrunk name: it is kotlinx.coroutines.sync.Semaphore.
package ru;

public interface e_2 extends kotlinx.coroutines.sync.Semaphore {
}
