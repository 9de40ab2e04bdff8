package enums;

/**
 * Ordinal of an enum stored as its 1-based value (0 stands for null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {}

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
