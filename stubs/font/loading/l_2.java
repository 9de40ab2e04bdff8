// Thin class under a minified name: androidx.core.provider.FontsContractCompat.FontInfo (e = getResultCode()).
package font.loading;

import androidx.core.provider.FontsContractCompat;

public final class l_2 extends FontsContractCompat.FontInfo {
    public final int e;

    public l_2(FontsContractCompat.FontInfo info) {
        super(info.getUri(), info.getTtcIndex(), info.getWeight(), info.isItalic(), info.getResultCode());
        e = info.getResultCode();
    }
}
