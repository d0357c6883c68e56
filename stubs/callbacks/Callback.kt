// Stands in for a renamed callback type: a marker type.
package callbacks

interface Callback
