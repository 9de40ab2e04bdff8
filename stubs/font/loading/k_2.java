// Thin class under a minified name: androidx.core.provider.FontsContractCompat.FontFamilyResult
// (a = getStatusCode(), b = getFonts()).
package font.loading;

import androidx.core.provider.FontsContractCompat;

public final class k_2 {
    public final int a;
    public final l_2[] b;

    public k_2(FontsContractCompat.FontFamilyResult result) {
        a = result.getStatusCode();
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        b = fonts == null ? null : new l_2[fonts.length];
        for (int i = 0; b != null && i < fonts.length; i++) b[i] = new l_2(fonts[i]);
    }
}
