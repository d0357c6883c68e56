// Stands in for the API client library's request initializer (renamed).
package zk;

public interface q_2 {
}
