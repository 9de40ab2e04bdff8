/*
 * Turns each unhandled share event into an ACTION_SEND chooser that sends the item's text as plain
 * text.
 */
package app.clipboard;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.clipboard2.Event;
import app.clipboard.db.ClipboardItem;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class ShareIntentObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        // Nothing is started when the event yields null.
        ClipboardItem item = (ClipboardItem) event.getContentIfNotHandled();
        if (item != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, item.getText());
            intent.setType("text/plain");
            // A null title lets the system use its default chooser title.
            fragment.startActivity(Intent.createChooser(intent, null));
        }
    }

    public final ClipboardListFragment fragment;

    public ShareIntentObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
