// Stands in for a slide transition's offset function (kind 0 entering, 1 leaving; forward or back): an inert value.
package app.video

class SlideOffset(val kind: Int, val forward: Boolean)
