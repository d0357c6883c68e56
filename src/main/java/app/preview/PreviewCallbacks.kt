package app.preview

/** The actions the screen previews wire their buttons to: they do nothing. */
object PreviewCallbacks {
  @JvmField val NewAccountAction: () -> Unit = {}
  @JvmField val RecoverAccountAction: () -> Unit = {}
  @JvmField val SwitchAccountAction: () -> Unit = {}
  @JvmField val FeatureFlagsBack: () -> Unit = {}
  @JvmField val EducationPrimaryClick: () -> Unit = {}
  @JvmField val EducationSecondaryClick: () -> Unit = {}
  @JvmField val EducationBack: () -> Unit = {}
  @JvmField val EducationClose: () -> Unit = {}
}
