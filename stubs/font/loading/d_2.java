// Thin class under a minified name: androidx.core.provider.FontProvider (package-private), reached through
// the public FontsContractCompat.fetchFonts.
package font.loading;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import androidx.core.provider.FontsContractCompat;

public final class d_2 {
    private d_2() {}

    /** getFontFamilyResult */
    public static k_2 a(Context context, e_2 request, CancellationSignal signal)
            throws PackageManager.NameNotFoundException {
        return new k_2(FontsContractCompat.fetchFonts(context, signal, request.request));
    }
}
