/*
 * Static helpers of three kinds: string and map or list builders, wrappers that call ComposerImpl
 * methods in a fixed order, and int-code-to-text tables. The tables take codes starting at 1. Each
 * method ending in Name returns an upper-case constant name and falls back to the four-letter text
 * "null" for any other code. Each method ending in Value returns a lower-case string and throws
 * NullPointerException through throw null for an unknown code. sortOrder ranks the same action
 * codes that actionName names. The class keeps no fields; its only side effects come from the
 * static initializer.
 */
package app.camera;

import app.compose.screens.LayoutMeasureHolder;
import app.lambdas.LayoutNodeSetter;
import entries.IntPairEntry;
import entries.NamedEntry;
import foundation.BoxLayout;
import java.util.ArrayList;
import java.util.HashMap;
import functions.BinaryFunction;
import layout.MeasurePolicy;
import payload.EntryPayload;
import preload.EagerLoader;
import runtime.ComposerImpl;
import runtime.SkippableUpdater;
import ui.Alignment;
import warmup.EagerHolder;

public abstract class EnumNames {
    /**
     * Unlike concatStrings, a null part1 makes the StringBuilder constructor throw
     * NullPointerException, while a null part2 or part3 is appended as "null".
     */
    public static String joinStrings(String part1, String part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3).toString();
    }

    /**
     * Appends to the caller's builder, so that builder changes in place, and returns everything it
     * now holds; with builder "a" and parts "b" and "c" the result is "abc".
     */
    public static String appendPair(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        return builder.toString();
    }

    /**
     * Works like appendPair with four parts in argument order; calling it twice on one builder
     * repeats the parts.
     */
    public static String appendQuad(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    /**
     * Stores currentList, not the new list, under the boxed key, replacing any list already there.
     * It then returns a fresh list with only value in it; for example key 2 and value "x" leave
     * map {2=currentList} and return ["x"]. A negative initialSize makes ArrayList throw
     * IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList currentList, int initialSize, String value) {
        map.put(key, currentList);
        ArrayList newList = new ArrayList(initialSize);
        newList.add(value);
        return newList;
    }

    /**
     * Adds value to inList first, then stores context under key. The returned list is new and
     * empty with capacity size; it is not inList.
     */
    public static ArrayList addAndPutList(ArrayList inList, String value, int key, HashMap map, ArrayList context, int size) {
        inList.add(value);
        map.put(key, context);
        return new ArrayList(size);
    }

    /**
     * Calls composer.end with b1, b2, b3 and b4 in argument order.
     */
    public static void appendBooleans(ComposerImpl composer, boolean b1, boolean b2, boolean b3, boolean b4) {
        composer.end(b1);
        composer.end(b2);
        composer.end(b3);
        composer.end(b4);
    }

    /**
     * Starts group exitCode on composer and gets the policy from BoxLayout using composerImpl, a
     * separate parameter that may be a different object. It then starts group
     * measurePolicyExitCode before returning. No matching end call is made here.
     */
    public static MeasurePolicy createMeasurePolicy(ComposerImpl composer, int exitCode, Alignment element, boolean layoutInspector, ComposerImpl composerImpl, int measurePolicyExitCode) {
        composer.startGroup(exitCode);
        MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(element, layoutInspector, composerImpl);
        composer.startGroup(measurePolicyExitCode);
        return measurePolicy;
    }

    /**
     * The entry keeps key and actionName as ints but is stored under actionNameInt, a separate
     * boxed key, so the map key need not equal either int.
     */
    public static void putPairByKey(int key, int actionName, EntryPayload payload, HashMap map, Integer actionNameInt) {
        IntPairEntry pair = new IntPairEntry(key, actionName, payload);
        map.put(actionNameInt, pair);
    }

    /**
     * Stores a new NamedEntry(code, label) under key, replacing any earlier entry for that key.
     */
    public static void putNamedEntry(int code, String label, HashMap map, String key) {
        NamedEntry entry = new NamedEntry(code, label);
        map.put(key, entry);
    }

    /**
     * Starts group currentIndex and then group groupIndex, and only after both reads
     * composer.rememberedValue().
     */
    public static Object recordAndFetch(ComposerImpl composer,int currentIndex,int groupIndex) {
        composer.startGroup(currentIndex);
        composer.startGroup(groupIndex);
        return composer.rememberedValue();
    }

    /**
     * Plain concatenation in which a null part becomes "null"; for example ("a", null, "c") gives
     * "anullc".
     */
    public static String concatStrings(String part1, String part2, String part3) {
        return part1 + part2 + part3;
    }

    /**
     * Always throws a new ClassCastException with no message; the argument is ignored.
     */
    public static void throwClassCast(Object tartgetClass) {
        throw new ClassCastException();
    }

    /**
     * Calls updateRememberedValue with key before apply(initialValue, layoutNodeSetter), in that
     * order.
     */
    public static void setNodeAndBind(int key, ComposerImpl composer, int initialValue, LayoutNodeSetter layoutNodeSetter) {
        composer.updateRememberedValue(key);
        composer.apply(initialValue, layoutNodeSetter);
    }

    /**
     * Invokes binaryFunction with the composer and contentType first, then calls composer.end with
     * the three flags in argument order.
     */
    public static void invokeAndRecordFlags(int contentType, BinaryFunction binaryFunction, ComposerImpl composer, boolean currentInspector, boolean sourceInformationMarker, boolean compositionLocalMap) {
        binaryFunction.invoke(composer, contentType);
        composer.end(currentInspector);
        composer.end(sourceInformationMarker);
        composer.end(compositionLocalMap);
    }

    static {
        // Runs once when the class is initialized. Both objects are built and then dropped, so
        // only their constructors' effects remain.
        new EagerHolder();
        new EagerLoader();
    }

    /**
     * Passes key boxed as an Integer to the holder, then starts group currentPosition on the
     * composer.
     */
    public static void invokeWithKey(int key, LayoutMeasureHolder layoutMeasureHolder, SkippableUpdater item, ComposerImpl composer, int currentPosition) {
        layoutMeasureHolder.invoke(item, composer, Integer.valueOf(key));
        composer.startGroup(currentPosition);
    }

    /**
     * Works like invokeWithKey, but starts a second group, start, after currentPosition.
     */
    public static void invokeWithKeys(int key, LayoutMeasureHolder layoutMeasureHolder, SkippableUpdater context, ComposerImpl composer, int currentPosition, int start) {
        layoutMeasureHolder.invoke(context, composer, Integer.valueOf(key));
        composer.startGroup(currentPosition);
        composer.startGroup(start);
    }

    /**
     * Integer.hashCode(a) is a itself, so this computes (a + b) * seed in int arithmetic, which
     * wraps on overflow; a 3, b 4 and seed 31 give 217.
     */
    public static int hashCombine(int a, int b, int seed) {
        return (Integer.hashCode(a) + b) * seed;
    }

    /**
     * Codes 1 to 7 map to names; 0, negatives and anything above 7 return the text "null" rather
     * than a null reference. For example, 4 gives "s1440p".
     */
    public static String qualityName(int quality) {
        String qualityStr;
        switch (quality) {
            case 1:
                qualityStr = "VGA";
                break;
            case 2:
                qualityStr = "s720p";
                break;
            case 3:
                qualityStr = "PREVIEW";
                break;
            case 4:
                qualityStr = "s1440p";
                break;
            case 5:
                qualityStr = "RECORD";
                break;
            case 6:
                qualityStr = "MAXIMUM";
                break;
            case 7:
                qualityStr = "NOT_SUPPORT";
                break;


            default:
                qualityStr = "null";

        }
        return qualityStr;
    }

    /**
     * Only codes 1 to 4 have names; 0 or 5 returns "null".
     */
    public static String imageFormatName(int imageFormat) {
        String imageFormatStr;
        switch (imageFormat) {
            case 1:
                imageFormatStr = "PRIV";
                break;
            case 2:
                imageFormatStr = "YUV";
                break;
            case 3:
                imageFormatStr = "JPEG";
                break;
            case 4:
                imageFormatStr = "RAW";
                break;


            default:
                imageFormatStr = "null";

        }
        return imageFormatStr;
    }

    /**
     * Same table as networkSpeedName: codes 1 to 4, with any other code giving "null".
     */
    public static String connectionTypeName(int connectionType) {
        String connectionTypeStr;
        switch (connectionType) {
            case 1:
                connectionTypeStr = "SLOW_2G";
                break;
            case 2:
                connectionTypeStr = "2G";
                break;
            case 3:
                connectionTypeStr = "3G";
                break;
            case 4:
                connectionTypeStr = "4G";
                break;


            default:
                connectionTypeStr = "null";

        }
        return connectionTypeStr;
    }

    /**
     * Same table as sourceTypeName, covering codes 1 to 3.
     */
    public static String sourceName(int sourceId) {
        String sourceStr;
        switch (sourceId) {
            case 1:
                sourceStr = "USER";
                break;
            case 2:
                sourceStr = "SYNTHETICS";
                break;
            case 3:
                sourceStr = "CI_TEST";
                break;


            default:
                sourceStr = "null";

        }
        return sourceStr;
    }

    /**
     * Same table as sdkPlatformName; 7 gives "UNITY" and 8 gives "null".
     */
    public static String platformName(int platform) {
        String platformStr;
        switch (platform) {
            case 1:
                platformStr = "ANDROID";
                break;
            case 2:
                platformStr = "IOS";
                break;
            case 3:
                platformStr = "BROWSER";
                break;
            case 4:
                platformStr = "FLUTTER";
                break;
            case 5:
                platformStr = "REACT_NATIVE";
                break;
            case 6:
                platformStr = "ROKU";
                break;
            case 7:
                platformStr = "UNITY";
                break;


            default:
                platformStr = "null";

        }
        return platformStr;
    }

    /**
     * Takes action codes 1 to 7, the same codes that sortOrder and actionValue accept. An unknown
     * code gives "null" here, but in those two methods it throws.
     */
    public static String actionName(int action) {
        String actionStr;
        switch (action) {
            case 1:
                actionStr = "CUSTOM";
                break;
            case 2:
                actionStr = "CLICK";
                break;
            case 3:
                actionStr = "TAP";
                break;
            case 4:
                actionStr = "SCROLL";
                break;
            case 5:
                actionStr = "SWIPE";
                break;
            case 6:
                actionStr = "APPLICATION_START";
                break;
            case 7:
                actionStr = "BACK";
                break;


            default:
                actionStr = "null";

        }
        return actionStr;
    }

    /**
     * Identical to sourceName; a change to one table is not reflected in the other.
     */
    public static String sourceTypeName(int sourceValue) {
        String sourceStr;
        switch (sourceValue) {
            case 1:
                sourceStr = "USER";
                break;
            case 2:
                sourceStr = "SYNTHETICS";
                break;
            case 3:
                sourceStr = "CI_TEST";
                break;


            default:
                sourceStr = "null";

        }
        return sourceStr;
    }

    /**
     * Identical to platformName; the two tables are kept separately.
     */
    public static String sdkPlatformName(int platform) {
        String platformStr;
        switch (platform) {
            case 1:
                platformStr = "ANDROID";
                break;
            case 2:
                platformStr = "IOS";
                break;
            case 3:
                platformStr = "BROWSER";
                break;
            case 4:
                platformStr = "FLUTTER";
                break;
            case 5:
                platformStr = "REACT_NATIVE";
                break;
            case 6:
                platformStr = "ROKU";
                break;
            case 7:
                platformStr = "UNITY";
                break;


            default:
                platformStr = "null";

        }
        return platformStr;
    }

    /**
     * Same table as deviceCategoryName.
     */
    public static String deviceTypeName(int deviceType) {
        String deviceTypeStr;
        switch (deviceType) {
            case 1:
                deviceTypeStr = "MOBILE";
                break;
            case 2:
                deviceTypeStr = "DESKTOP";
                break;
            case 3:
                deviceTypeStr = "TABLET";
                break;
            case 4:
                deviceTypeStr = "TV";
                break;
            case 5:
                deviceTypeStr = "GAMING_CONSOLE";
                break;
            case 6:
                deviceTypeStr = "BOT";
                break;
            case 7:
                deviceTypeStr = "OTHER";
                break;


            default:
                deviceTypeStr = "null";

        }
        return deviceTypeStr;
    }

    /**
     * Same table as connectionTypeName.
     */
    public static String networkSpeedName(int speed) {
        String speedStr;
        switch (speed) {
            case 1:
                speedStr = "SLOW_2G";
                break;
            case 2:
                speedStr = "2G";
                break;
            case 3:
                speedStr = "3G";
                break;
            case 4:
                speedStr = "4G";
                break;


            default:
                speedStr = "null";

        }
        return speedStr;
    }

    /**
     * Covers codes 1 to 7; for example 5 gives "PREWARM".
     */
    public static String sessionStartReasonName(int reason) {
        String reasonStr;
        switch (reason) {
            case 1:
                reasonStr = "USER_APP_LAUNCH";
                break;
            case 2:
                reasonStr = "INACTIVITY_TIMEOUT";
                break;
            case 3:
                reasonStr = "MAX_DURATION";
                break;
            case 4:
                reasonStr = "BACKGROUND_LAUNCH";
                break;
            case 5:
                reasonStr = "PREWARM";
                break;
            case 6:
                reasonStr = "FROM_NON_INTERACTIVE_SESSION";
                break;
            case 7:
                reasonStr = "EXPLICIT_STOP";
                break;


            default:
                reasonStr = "null";

        }
        return reasonStr;
    }

    /**
     * Covers codes 1 to 3; any other code gives "null".
     */
    public static String connectivityName(int effectiveType) {
        String effectiveTypeStr;
        switch (effectiveType) {
            case 1:
                effectiveTypeStr = "CONNECTED";
                break;
            case 2:
                effectiveTypeStr = "NOT_CONNECTED";
                break;
            case 3:
                effectiveTypeStr = "MAYBE";
                break;


            default:
                effectiveTypeStr = "null";

        }
        return effectiveTypeStr;
    }

    /**
     * Identical to deviceTypeName.
     */
    public static String deviceCategoryName(int category) {
        String categoryStr;
        switch (category) {
            case 1:
                categoryStr = "MOBILE";
                break;
            case 2:
                categoryStr = "DESKTOP";
                break;
            case 3:
                categoryStr = "TABLET";
                break;
            case 4:
                categoryStr = "TV";
                break;
            case 5:
                categoryStr = "GAMING_CONSOLE";
                break;
            case 6:
                categoryStr = "BOT";
                break;
            case 7:
                categoryStr = "OTHER";
                break;


            default:
                categoryStr = "null";

        }
        return categoryStr;
    }

    /**
     * Returns a rank for each action code, not the code itself: 1 gives 0, 3 gives 1, 5 gives 2, 6
     * gives 3, 7 gives 4, 2 gives 5 and 4 gives 6. Sorting by this rank therefore puts CUSTOM
     * first and SCROLL last. An unknown code throws NullPointerException through throw null, so
     * there is no default rank.
     */
    public static int sortOrder(int action) {
        int sortOrder;
        switch (action) {
            case 1:
                sortOrder = 0;
                break;
            case 2:
                sortOrder = 5;
                break;
            case 3:
                sortOrder = 1;
                break;
            case 4:
                sortOrder = 6;
                break;
            case 5:
                sortOrder = 2;
                break;
            case 6:
                sortOrder = 3;
                break;
            case 7:
                sortOrder = 4;
                break;

            default:
                throw null;
        }
        return sortOrder;
    }

    /**
     * Lower-case counterpart of actionName, so 6 gives "application_start"; codes outside 1 to 7
     * throw NullPointerException.
     */
    public static String actionValue(int action) {
        switch (action) {
            case 1:
                return "custom";
            case 2:
                return "click";
            case 3:
                return "tap";
            case 4:
                return "scroll";
            case 5:
                return "swipe";
            case 6:
                return "application_start";
            case 7:
                return "back";

            default:
                throw null;
        }
    }

    /**
     * Covers codes 1 to 3, as in sourceName; any other code throws.
     */
    public static String sourceValue(int source) {
        switch (source) {
            case 1:
                return "user";
            case 2:
                return "synthetics";
            case 3:
                return "ci_test";

            default:
                throw null;
        }
    }

    /**
     * Gives the lower-case form of the platformName strings, except that code 5 gives
     * "react-native" with a hyphen instead of an underscore.
     */
    public static String platformValue(int platform) {
        switch (platform) {
            case 1:
                return "android";
            case 2:
                return "ios";
            case 3:
                return "browser";
            case 4:
                return "flutter";
            case 5:
                return "react-native";
            case 6:
                return "roku";
            case 7:
                return "unity";

            default:
                throw null;
        }
    }

    /**
     * Returns the same strings as platformValue, including the hyphen for code 5.
     */
    public static String sdkPlatformValue(int platform) {
        switch (platform) {
            case 1:
                return "android";
            case 2:
                return "ios";
            case 3:
                return "browser";
            case 4:
                return "flutter";
            case 5:
                return "react-native";
            case 6:
                return "roku";
            case 7:
                return "unity";

            default:
                throw null;
        }
    }

    /**
     * Gives the lower-case form of the deviceTypeName strings; an unknown code throws.
     */
    public static String deviceTypeValue(int deviceType) {
        switch (deviceType) {
            case 1:
                return "mobile";
            case 2:
                return "desktop";
            case 3:
                return "tablet";
            case 4:
                return "tv";
            case 5:
                return "gaming_console";
            case 6:
                return "bot";
            case 7:
                return "other";

            default:
                throw null;
        }
    }

    /**
     * Covers codes 1 to 4; for example 1 gives "slow_2g".
     */
    public static String networkSpeedValue(int speed) {
        switch (speed) {
            case 1:
                return "slow_2g";
            case 2:
                return "2g";
            case 3:
                return "3g";
            case 4:
                return "4g";

            default:
                throw null;
        }
    }

    /**
     * Gives the lower-case form of the sessionStartReasonName strings; an unknown code throws.
     */
    public static String sessionStartValue(int value) {
        switch (value) {
            case 1:
                return "user_app_launch";
            case 2:
                return "inactivity_timeout";
            case 3:
                return "max_duration";
            case 4:
                return "background_launch";
            case 5:
                return "prewarm";
            case 6:
                return "from_non_interactive_session";
            case 7:
                return "explicit_stop";

            default:
                throw null;
        }
    }

    /**
     * Covers codes 1 to 3 and gives the lower-case form of the connectivityName strings.
     */
    public static String connectivityValue(int effectiveType) {
        switch (effectiveType) {
            case 1:
                return "connected";
            case 2:
                return "not_connected";
            case 3:
                return "maybe";

            default:
                throw null;
        }
    }

    /**
     * Returns the same strings as deviceTypeValue.
     */
    public static String deviceCategoryValue(int category) {
        switch (category) {
            case 1:
                return "mobile";
            case 2:
                return "desktop";
            case 3:
                return "tablet";
            case 4:
                return "tv";
            case 5:
                return "gaming_console";
            case 6:
                return "bot";
            case 7:
                return "other";

            default:
                throw null;
        }
    }

    /**
     * Returns the same strings as networkSpeedValue.
     */
    public static String connectionValue(int type) {
        switch (type) {
            case 1:
                return "slow_2g";
            case 2:
                return "2g";
            case 3:
                return "3g";
            case 4:
                return "4g";

            default:
                throw null;
        }
    }

    /**
     * Returns the same strings as sourceValue.
     */
    public static String sourceTypeValue(int type) {
        switch (type) {
            case 1:
                return "user";
            case 2:
                return "synthetics";
            case 3:
                return "ci_test";

            default:
                throw null;
        }
    }
}
