// Ad SDK stand-in (not served): the ad config: flag values (their defaults here).
package ads;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public final Values flags = new Values();

    public static final class Values {
        public <T> T get(Flags.Flag<T> flag) { return flag.defaultValue; }
    }
}
