/*
 * Checks that ViewCommitContentListener turns content committed by an input method into a
 * ContentInfoCompat and hands it to the view's receive-content listener. The view's listener
 * records each payload. It consumes the payload (returns null) when the "mode" extra is "keep" and
 * otherwise hands it back. onCommitContent's boolean result follows that choice.
 */
package inputconnection;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCommitContentListenerTest {

    @Test
    public void handsCommittedContentToTheViewsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return "keep".equals(payload.getExtras().getString("mode")) ? null : payload;
        });
        Uri content = Uri.parse("content://media/images/1");
        Uri link = Uri.parse("https://example.org/1");
        InputContentInfoCompat info = new InputContentInfoCompat(content,
                new ClipDescription("picture", new String[] {"image/png"}), link);
        Bundle extras = new Bundle();
        extras.putString("mode", "keep");

        ViewCommitContentListener listener = new ViewCommitContentListener(view);
        // The extras bundle has to reach the payload: its "mode" of "keep" is what makes the
        // listener take the content and this call return true.
        assertTrue(listener.onCommitContent(info, 0, extras));
        ContentInfoCompat payload = received.get(0);
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());

        // A listener that hands the content back reports it as not taken.
        assertFalse(listener.onCommitContent(info, 0, new Bundle()));
    }
}
