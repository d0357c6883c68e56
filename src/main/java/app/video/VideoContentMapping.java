/*
 * Maps each constant of PairNewHardwareBodyModel.BackgroundVideo.VideoContent, by ordinal, to a
 * case number from 1 to 3, so a switch over that enum can look up its branch in this array. Any
 * constant not listed keeps 0.
 */
package app.video;

import build.wallet.statemachine.account.create.full.hardware.PairNewHardwareBodyModel;

public abstract class VideoContentMapping {
   public static final int[] $SwitchMap$build$wallet$statemachine$account$create$full$hardware$PairNewHardwareBodyModel$BackgroundVideo$VideoContent;

   static {
      int[] mapping = new int[PairNewHardwareBodyModel.BackgroundVideo.VideoContent.values().length];
      // Each assignment catches NoSuchFieldError, so if a named constant is absent from the enum
      // at run time, class initialization still succeeds and that slot stays 0.
      try {
         mapping[PairNewHardwareBodyModel.BackgroundVideo.VideoContent.BitkeyActivate.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PairNewHardwareBodyModel.BackgroundVideo.VideoContent.BitkeyFingerprint.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PairNewHardwareBodyModel.BackgroundVideo.VideoContent.BitkeyPair.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$build$wallet$statemachine$account$create$full$hardware$PairNewHardwareBodyModel$BackgroundVideo$VideoContent = mapping;
   }
}
