// Stands in for the I/O library's buffered sink under a renamed name: it is the served okio one.
package app.codec

typealias OutputSink = okio.BufferedSink
