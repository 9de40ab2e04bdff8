// Thin class under a minified name: androidx.navigation.ui.AppBarConfiguration (navigation-ui); its nested
// a_2 = OnNavigateUpListener with b() = onNavigateUp().
package d1;

public final class b_2 {
    private b_2() {}

    public interface a_2 extends androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
        boolean b();

        @Override
        default boolean onNavigateUp() { return b(); }
    }
}
