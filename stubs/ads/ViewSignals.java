// Ad SDK stand-in (not served): the view signals message.
package ads;

public final class ViewSignals {
    public long startValue;
    public long endValue;
    public String viewString;

    public static void setStartValue(ViewSignals signals, long value) { signals.startValue = value; }

    public static void setEndValue(ViewSignals signals, long value) { signals.endValue = value; }

    public static void setViewString(ViewSignals signals, String value) { signals.viewString = value; }
}
