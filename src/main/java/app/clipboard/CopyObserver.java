/*
 * Copies the payload of a one-shot Event to the system clipboard for either list screen, then
 * shows a confirmation message. The kind field picks the branch. Kind 0 casts the fragment to
 * ClipboardListFragment and the payload to ClipboardItem. Any other kind casts them to
 * MemoListFragment and MemoItem. Both branches copy HTML or plain text by the same rule.
 */
package app.clipboard;

import androidx.lifecycle.Observer;
import app.clipboard.db.ClipboardItem;
import app.clipboard.db.MemoItem;
import app.clipboard2.ClipboardUtil;
import app.clipboard2.Event;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CopyObserver implements Observer<Object> {
    /**
     * 0 selects the clipboard list branch; every other value selects the memo list branch.
     */
    public final int kind;
    /**
     * When false, items are copied as plain text even if their mime type is HTML.
     */
    public final boolean withHtml;
    /**
     * Held as Object and cast inside onChanged, so its real type must match kind or the cast
     * throws ClassCastException.
     */
    public final Object fragment;

    @Override
    public final void onChanged(Object event) {
        switch (this.kind) {
            case 0: {
                ClipboardListFragment fragment = (ClipboardListFragment) this.fragment;
                Event clipboardEvent = (Event) event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When getContentIfNotHandled returns null, nothing is copied and no message is
                // shown.
                ClipboardItem clipboardItem = (ClipboardItem) clipboardEvent.getContentIfNotHandled();
                if (clipboardItem != null) {
                    // HTML is written only when withHtml is set and the mime type is HTML;
                    // every other case copies plain text.
                    if (withHtml && ClipboardUtil.Companion.isHtml(clipboardItem.getMimeType())) {
                        ClipboardUtil.Companion.setHtmlText(clipboardItem.getLabel(), clipboardItem.getText(), clipboardItem.getHtmlText());
                    } else {
                        ClipboardUtil.Companion.setPlainText(clipboardItem.getText());
                    }
                    String string = fragment.x(R.string.msg_clipboard_copy);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_clipboard_copy)");
                    // The clipboard branch reports through showMessage, while the memo branch
                    // below uses showSnackbar.
                    fragment.showMessage(string, true);
                }
                break;
            }
            default: {
                MemoListFragment fragment = (MemoListFragment) this.fragment;
                Event memoEvent = (Event) event;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MemoItem memoListItem = (MemoItem) memoEvent.getContentIfNotHandled();
                if (memoListItem != null) {
                    if (withHtml && ClipboardUtil.Companion.isHtml(memoListItem.getMimeType())) {
                        ClipboardUtil.Companion.setHtmlText(memoListItem.getLabel(), memoListItem.getText(), memoListItem.getHtmlText());
                    } else {
                        ClipboardUtil.Companion.setPlainText(memoListItem.getText());
                    }
                    String string = fragment.x(R.string.msg_clipboard_copy);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_clipboard_copy)");
                    fragment.showSnackbar(string, true);
                }
                break;
            }
        }
    }

    /**
     * Argument order is withHtml, fragment, kind; the fragment's type must agree with kind.
     */
    public CopyObserver(boolean withHtml, androidx.fragment.app.o_2 fragment, int kind) {
        this.kind = kind;
        this.withHtml = withHtml;
        this.fragment = fragment;
    }
}
