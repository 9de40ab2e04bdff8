// Thin class under a minified name: androidx.core.graphics.ColorUtils, c = setAlphaComponent.
package n1;

import androidx.core.graphics.ColorUtils;

public final class y_2 {
    private y_2() {}

    public static int c(int color, int alpha) { return ColorUtils.setAlphaComponent(color, alpha); }
}
