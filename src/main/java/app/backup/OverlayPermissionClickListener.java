/*
 * On click, opens the system settings screen for the draw-over-other-apps permission. It launches
 * the screen through the fragment's overlayLauncher, so the result is delivered to that launcher's
 * callback.
 */
package app.backup;

import android.provider.Settings;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.github.dorvazo.cliptank.CheckOverlayGrantedFragment;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    public final CheckOverlayGrantedFragment fragment;

    public OverlayPermissionClickListener(CheckOverlayGrantedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The package: Uri, built from the package name, narrows the settings screen to this one
        // app.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.d0().getPackageName()));
        fragment.overlayLauncher.launch(intent);
    }
}
