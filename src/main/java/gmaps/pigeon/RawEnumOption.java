/*
 * Two-value enum whose constants carry a fixed int code read through getRaw(): AUTO is 0 and NONE
 * is 1, matching their declaration order.
 */
package gmaps.pigeon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RawEnumOption {
    AUTO(0),
    NONE(1);
    
    public static final RawEnumOptionCompanion Companion = new RawEnumOptionCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int raw;
    
    RawEnumOption(int raw) {
      this.raw = raw;
    }

    public final int getRaw() {
      return this.raw;
    }
  }
