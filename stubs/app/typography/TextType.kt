// Stands in for the label type scale under a renamed name: it is app.generated.icon.TextStyleTokens.
package app.typography

typealias TextType = app.generated.icon.TextStyleTokens
