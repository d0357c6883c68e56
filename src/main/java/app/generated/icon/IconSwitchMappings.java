/*
 * Builds, once, when the class is first initialized, a lookup table that turns each Icon constant
 * into a fixed case number from 1 to 94. The static block sizes an int array by the number of Icon
 * constants loaded at run time. It then fills one slot per named constant, indexed by that
 * constant's ordinal, and finally publishes the array through the single public field. Callers
 * index the table with icon.ordinal() and branch on the number they get back, so their branching
 * depends on the numbers written here rather than on the order in which Icon declares its
 * constants. A slot that is never written stays 0, which matches no case number.
 */
package app.generated.icon;

import build.wallet.statemachine.core.Icon;

/* Maps each Icon ordinal to its switch case index. */
public abstract class IconSwitchMappings {
    /**
     * Indexed by Icon ordinal, it holds 1 through 94 for the constants named in the static block
     * and 0 for any other slot. Being final, it is assigned exactly once, at the end of class
     * initialization.
     */
    public static final int[] $SwitchMap$build$wallet$statemachine$core$Icon;

    static {
        // The length comes from Icon.values() at run time, not from the 94 entries below, so every
        // ordinal of the loaded Icon class is a valid index. If Icon has, say, 96 constants, two
        // slots stay at the int default 0. Calling values() here also ensures Icon is initialized
        // before any ordinal is read.
        int[] is = new int[Icon.values().length];
        // Each assignment has its own try, so a constant missing from the loaded Icon class skips
        // only that one entry. The miss surfaces as NoSuchFieldError when a name such as
        // Icon.Bitcoin is resolved, and the remaining statements still run, so the table is built
        // without that key. Ordinals are always below values().length, so the index itself cannot
        // go out of range.
        try {
            // Numbering starts at 1, not 0. If Bitcoin is at ordinal 0, is[0] becomes 1, which
            // keeps 0 free to mean that no constant was mapped to that slot.
            is[Icon.Bitcoin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.BitkeyDevice3D.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.BitkeyDeviceRaised.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.BitkeyDeviceRaisedSmall.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.BuyOwnBitkeyHero.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.CloudBackupEmergencyAccessKit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.CloudBackupMobileKey.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconAdd.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconCheckFilled.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconCheckStroked.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconEllipsisFilled.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconNetworkError.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconReceive.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconSend.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconShieldPerson.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconSpeedometer.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconWarningFilled.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.LargeIconWarningStroked.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.MediumIconQrCode.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.MediumIconTrustedContact.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.MoneyHomeHero.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconAccount.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconAnnouncement.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconArrowDown.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconArrowLeft.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconArrowRight.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconArrowUp.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconArrowUpRight.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconBitcoinStroked.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers rise by one per statement, so SmallIconBitkey's 30 says only where it
            // sits in this list, not anything about the icon itself.
            is[Icon.SmallIconBitkey.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconBitkeyReceive.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconBitkeySend.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCaretDown.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCaretLeft.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCaretRight.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCaretUp.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCheck.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCheckFilled.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCheckStroked.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconClipboard.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconClock.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCloud.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCopy.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconCurrency.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            // SmallIconDigitOne, SmallIconDigitThree and SmallIconDigitTwo get 45, 46 and 47 in
            // that order, so a number follows this list's sequence and says nothing about which
            // digit an icon shows.
            is[Icon.SmallIconDigitOne.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconDigitThree.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconDigitTwo.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconElectrum.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconEmail.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconExternal.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the order of these statements, not the alphabetical order of names:
            // SmallIconCircleStroked gets 51, right after SmallIconExternal at 50. Each number
            // must stay unique, since two constants sharing a number could not be told apart by
            // anyone branching on the table.
            is[Icon.SmallIconCircleStroked.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconInformation.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconInformationFilled.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconKey.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconKeyboard.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconLightning.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMessage.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMinus.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMinusFilled.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMinusStroked.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMobileKey.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconMobileLimit.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconNotification.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPause.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPauseFilled.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPauseStroked.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPhone.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPlus.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPlusFilled.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPlusStroked.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconPushNotification.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconQrCode.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconQuestion.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconRecovery.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconRefresh.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconScan.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconSettings.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconShare.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconShield.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconShieldCheck.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconShieldPerson.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconSpeed.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconSwap.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconSync.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconTicket.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconVideo.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconWallet.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconWarning.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconWarningFilled.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconX.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconXFilled.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.SmallIconXStroked.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            // TabIconHome and TabIconProfile take the last numbers, 93 and 94, so 94 is the
            // highest value the table can hold.
            is[Icon.TabIconHome.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            is[Icon.TabIconProfile.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        // The array is stored into the field only after every slot has been written, so no reader
        // of the field sees a half-filled table. Class initialization completes before another
        // thread can read the field, and a failed lookup above leaves a 0 slot rather than
        // aborting initialization.
        $SwitchMap$build$wallet$statemachine$core$Icon = is;
    }
}
