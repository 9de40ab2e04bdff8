/*
 * Checks how font results or failures reach a caller's callbacks on a chosen thread. Results are
 * wrapped in runnables posted to a HandlerThread, and record notes each delivered value together
 * with the thread that delivered it.
 */
package font.loading;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {

    final List<Object> delivered = new ArrayList<>();
    final List<Thread> threads = new ArrayList<>();
    final f0.e_2.a_2 callback = new f0.e_2.a_2(new e0.e_2.c_2() {
        @Override
        public void onFontRetrieved(Typeface typeface) { record(typeface); }

        @Override
        public void onFontRetrievalFailed(int reason) { record(reason); }
    });

    void record(Object result) {
        delivered.add(result);
        threads.add(Thread.currentThread());
    }

    @Test
    public void deliversTheTypefaceOrTheFailureOnTheGivenHandler() {
        HandlerThread thread = new HandlerThread("fonts-test");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // Every waiter on a key hears the result once; the list is gone afterwards.
        ArrayList<l0.a_2<FontLoader.LoadResult>> waiters = new ArrayList<>();
        l0.a_2<FontLoader.LoadResult> post = result -> handler.post(result.typeface != null
                ? new TypefaceCallbackRunnable(null, callback, result.typeface)
                : new FailureCallbackRunnable(null, callback, result.statusCode));
        waiters.add(post);
        waiters.add(post);
        FontLoader.pendingRequests.put("missing", waiters);

        e_2 request = new e_2(new FontRequest("no.such.provider", "no.such.package", "name=Sans", Collections.emptyList()));
        FontLoader.LoadResult missing = FontLoader.loadTypeface("missing", RuntimeEnvironment.getApplication(), request, 0);
        // A provider that does not exist yields statusCode -1 and no typeface.
        assertEquals(-1, missing.statusCode);
        assertNull(missing.typeface);
        new PendingCallbackDispatcher("missing").a(missing);
        new PendingCallbackDispatcher("missing").a(missing);

        FontLoader.typefaceCache.b("cached", Typeface.SERIF);
        FontLoader.LoadResult cached = FontLoader.loadTypeface("cached", RuntimeEnvironment.getApplication(), request, 0);
        // loadTypeface must return the very SERIF instance stored under "cached".
        assertSame(Typeface.SERIF, cached.typeface);
        post.a(cached);

        // idle waits until the looper has run every posted runnable, so the lists are complete
        // before the assertions.
        shadowOf(thread.getLooper()).idle();
        // Two failures, one for each stored waiter, then SERIF from the direct post; all three ran
        // on the HandlerThread, not on the test thread.
        assertEquals(List.of(-1, -1, Typeface.SERIF), delivered);
        assertEquals(List.of(thread, thread, thread), threads);
        thread.quit();
    }
}
