// Stand-in (ad SDK, not served): com.google.android.gms.ads.initialization.InitializationStatus, always empty.
package o2;

public final class a_2 {
}
