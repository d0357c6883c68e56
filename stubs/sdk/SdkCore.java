// Stands in for the monitoring SDK's core under a renamed name: an inert value.
package sdk;

public class SdkCore {
}
