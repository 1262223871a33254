// Stand-in for the runtime's string concatenation helper.
package channelnames;

public final class ChannelNames {
    private ChannelNames() {}

    public static String concat(String first, String second) {
        return first + second;
    }
}
