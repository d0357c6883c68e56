/*
 * Holds a shared int table with one slot per EventType constant.
 */
package continuations;

import events.EventType;

public abstract class EventTypeSwitchMapC {
   public static final int[] $SwitchMap$events$EventType = new int[EventType.values().length];
}
