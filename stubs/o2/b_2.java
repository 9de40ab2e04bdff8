// Stand-in (ad SDK, not served): com.google.android.gms.ads.initialization.OnInitializationCompleteListener.
package o2;

public interface b_2 {
    /** onInitializationComplete */
    void a(a_2 status);
}
