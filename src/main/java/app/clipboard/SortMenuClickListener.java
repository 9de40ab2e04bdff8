/*
 * Applies a sort menu choice to a ClipboardSortState and saves it as JSON under
 * USER_CLIPBOARD_SORT_ORDER in AppSettings.preferences. It then re-sorts the list ViewModel and
 * resets the RecyclerView's adapter. The state object is changed in place, so any other holder of
 * the same instance sees the change.
 */
package app.clipboard;

import com.google.gson.Gson;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardSortState;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import databinding.ClipboardListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SortMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ClipboardSortState sortOrder;
    public final ClipboardListFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem view) {
        ClipboardSortState sortOrder = this.sortOrder;
        ClipboardListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(sortOrder, "$prefsSortOrder");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The checked state is flipped before the switch, so pinFirst receives the new state. An
        // unchecked pin entry becomes checked, and pinFirst becomes true.
        view.setChecked(!view.isChecked());
        switch (view.getItemId()) {
            case R.id.menu_list_sort_pin:
                sortOrder.pinFirst = view.isChecked();
                break;
            case R.id.menu_list_sort_registered:
                // Registered maps to sort type 1 and updated maps to 2. Any other id changes
                // nothing here but is still saved and re-sorted below.
                sortOrder.setSortType(1);
                break;
            case R.id.menu_list_sort_updated:
                sortOrder.setSortType(2);
                break;
        }
        String serialized = new Gson().toJson(sortOrder);
        SharedPreferences.Editor edit = AppSettings.preferences.edit();
        edit.putString("USER_CLIPBOARD_SORT_ORDER", serialized);
        // commit writes synchronously and returns only after the preferences are stored.
        edit.commit();
        fragment.getClipboardViewModel().sortItems();
        ClipboardListBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        ClipboardListBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // Setting the same adapter again makes RecyclerView drop its current row views and bind
        // every row again in the new order.
        binding2.recyclerView.setAdapter(adapter);
        fragment.sortChangePending = true;
        return true;
    }

    public SortMenuClickListener(ClipboardSortState clipboardSortState, ClipboardListFragment clipboardListFragment) {
        this.sortOrder = clipboardSortState;
        this.fragment = clipboardListFragment;
    }
}
