package zd

/** The label type scale under its shrunk name. */
typealias a_2 = app.generated.icon.TextStyleTokens
