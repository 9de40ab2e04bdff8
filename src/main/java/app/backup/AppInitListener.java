/*
 * Holds one shared instance whose callback method a ignores any status passed to it.
 */
package app.backup;

public final class AppInitListener implements o2.b_2 {
    public static final AppInitListener INSTANCE = new AppInitListener();

    @Override
    public final void a(o2.a_2 status) {
    }
}
