package build.wallet.statemachine.core

/** The body of a screen: a model that ScreenBodyDispatcher draws. */
interface BodyModel
