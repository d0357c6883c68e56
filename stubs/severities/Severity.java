// Stands in for the logging library's severity; later ones are more severe.
package severities;

public enum Severity {
    Verbose, Debug, Info, Warn, Error, Assert
}
