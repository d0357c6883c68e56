package build.wallet.statemachine.account.create.full.hardware

/** The screen that pairs a new hardware wallet. */
class PairNewHardwareBodyModel {
  class BackgroundVideo {
    /** The clip played behind the pairing screen. */
    enum class VideoContent {
      BitkeyActivate,
      BitkeyFingerprint,
      BitkeyPair,
    }
  }
}
