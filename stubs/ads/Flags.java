// Ad SDK stand-in (not served): the ad flags used here; the stand-in config holds their defaults (empty text, off).
package ads;

public final class Flags {
    private Flags() {}

    public static final Flag<String> EVENT_SCRIPT_PREFIX = new Flag<>("");
    public static final Flag<String> LOAD_URL = new Flag<>("");
    public static final Flag<Boolean> ATTACH_TOUCH_VIEW = new Flag<>(false);
    public static final Flag<Boolean> MEASUREMENT_ENABLED = new Flag<>(false);

    public static final class Flag<T> {
        public final T defaultValue;

        Flag(T defaultValue) { this.defaultValue = defaultValue; }
    }
}
