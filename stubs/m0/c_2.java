// Thin class under a minified name: androidx.core.view.ContentInfoCompat; b_2 = its builder (c = setLinkUri,
// b = setExtras, a = build), a_2 / c_3 = the API 31 / older builders, both the public ContentInfoCompat.Builder.
package m0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    private c_2() {}

    public interface b_2 {
        void c(Uri linkUri);

        void b(Bundle extras);

        ContentInfoCompat a();
    }

    public static class a_2 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) { builder = new ContentInfoCompat.Builder(clip, source); }

        @Override
        public void c(Uri linkUri) { builder.setLinkUri(linkUri); }

        @Override
        public void b(Bundle extras) { builder.setExtras(extras); }

        @Override
        public ContentInfoCompat a() { return builder.build(); }
    }

    public static final class c_3 extends a_2 {
        public c_3(ClipData clip, int source) { super(clip, source); }
    }
}
