// Stand-in for the runtime's maker of an enum's entries.
package kotlinutil;

import enums.EnumEntries;

public final class EnumEntriesUtil {
    private EnumEntriesUtil() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] constants) {
        return new EnumEntries<>(constants);
    }
}
