// Stands in for the monitoring SDK's configuration; no member of it is read.
package config;

public class SupportConfig {
}
