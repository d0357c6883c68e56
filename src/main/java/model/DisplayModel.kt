package model

/**
 * Base of the models a screen renders.
 */
abstract class DisplayModel
