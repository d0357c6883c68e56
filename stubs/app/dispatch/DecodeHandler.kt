// Stands in for the image loader's EXIF orientation policy under another renamed name: it is app.dispatch.ColumnAdapters.
package app.dispatch

typealias DecodeHandler = ColumnAdapters
