// Stands in for the API client library's HTTP transport (renamed).
package zk;

public abstract class u_2 {
}
