package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a snackbar on root above anchor. Bit 4 of mask means "default duration" (short).
 */
public final class SnackbarUtils {
    private SnackbarUtils() {}

    public static void show(View root, String message, View anchor, int duration, int mask) {
        Snackbar snackbar = Snackbar.make(root, message, (mask & 4) != 0 ? Snackbar.LENGTH_SHORT : duration);
        snackbar.setAnchorView(anchor);
        snackbar.show();
    }
}
