// Stands in for the image loader's peeking source under a renamed name: it reads ahead of a buffered source without consuming it.
package io

import okio.BufferedSource
import okio.Source

class PeekingSource(source: BufferedSource) : Source by source.peek()
