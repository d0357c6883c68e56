package widget

/** An icon button's shape; drawing is left out, so it holds nothing. */
class IconButtonState

/** An icon button's colours; drawing is left out, so it holds nothing. */
class IconButtonConfig

/** A drawn visualization; drawing is left out, so it holds nothing. */
class VisualizationModel
