// Thin class under a minified name: androidx.core.provider.FontRequest (final, so held).
package font.loading;

import androidx.core.provider.FontRequest;

public final class e_2 {
    public final FontRequest request;

    public e_2(FontRequest request) { this.request = request; }
}
