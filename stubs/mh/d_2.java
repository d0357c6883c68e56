// Stands in for the monitoring SDK's source of an error (renamed).
package mh;

public enum d_2 { NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW, CUSTOM }
