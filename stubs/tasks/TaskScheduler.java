// Stands in for the crash reporter's background task scheduler; only its type is used.
package tasks;

public class TaskScheduler {
}
