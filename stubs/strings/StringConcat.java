// Ad SDK stand-in (not served): the outline that appends four strings to a builder.
package strings;

public final class StringConcat {
    private StringConcat() {}

    public static String append(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
