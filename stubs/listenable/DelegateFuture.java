// Stands in for the futures library's listenable future under a renamed name: it is the JDK's CompletableFuture.
package listenable;

public class DelegateFuture extends java.util.concurrent.CompletableFuture<Object> {
}
