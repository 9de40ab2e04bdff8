/*
 * Handles picks from the sort popup. It updates the shared ClipboardSortState, saves it as JSON in
 * preferences under USER_MEMO_SORT_ORDER, reloads the memo list and resets the RecyclerView
 * adapter. The state object is the one passed in at construction, so whoever built this listener
 * sees these changes too. The fragment's refreshPending flag is set last.
 */
package app.memolist;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardSortState;

import databinding.MemoListBinding;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   public final MemoListFragment fragment;
   public final ClipboardSortState prefsSortOrder;

   public SortMenuItemClickListener(ClipboardSortState prefsSortOrder, MemoListFragment fragment) {
      this.prefsSortOrder = prefsSortOrder;
      this.fragment = fragment;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      ClipboardSortState sortState = this.prefsSortOrder;
      MemoListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(sortState, "$prefsSortOrder");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The check mark is flipped before the switch, so the pin option stores its new state;
      // unchecking the pin item sets pinFirst to false.
      item.setChecked(!item.isChecked());
      switch (item.getItemId()) {
         case R.id.menu_list_sort_pin:
            sortState.pinFirst = item.isChecked();
            break;
         // Registered and updated select sort types 1 and 2; any other id only flips its check
         // mark but is still saved and reloaded.
         case R.id.menu_list_sort_registered:
            sortState.setSortType(1);
            break;
         case R.id.menu_list_sort_updated:
            sortState.setSortType(2);
            break;
         default:
            break;
      }

      String sortOrderJson = new Gson().toJson(sortState);
      SharedPreferences.Editor editor = AppSettings.preferences.edit();
      editor.putString("USER_MEMO_SORT_ORDER", sortOrderJson);
      // commit writes before returning, so the stored JSON is already updated when the reload
      // below runs.
      editor.commit();
      fragment.getMemoViewModel().reload();
      MemoListBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      // Setting the same adapter again redraws every row.
      RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.recyclerView.setAdapter(adapter);
      fragment.refreshPending = true;
      return true;
   }
}
