/*
 * Handles the per-item popup menu of both list screens by dispatching on the clicked menu id. Each
 * id leads to a fragment helper, a navigation to the detail screen with the item's type and id, or
 * a coroutine launched in the list ViewModel's viewModelScope. The share, move-to-memo and remove
 * entries also wire up the follow-up UI before or after launching their coroutine. Share and move
 * first drop the existing observers on the ViewModel LiveData for the same owner, then observe
 * again. Remove disables a button and shows an undo snackbar tied to the item id.
 */
package app.clipboard;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import io.github.dorvazo.cliptank.common.enums.ItemType;
import databinding.ClipboardListBinding;
import databinding.MemoListBinding;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

import app.clipboard.db.ClipboardItemSummary;
import app.clipboard.db.MemoItemSummary;
import app.memolist.UndoRemoveMemoClickListener;
import memolist.MemoViewModel;
import app.memolist.RemoveMemoContinuation;
import app.memolist.RemoveMemoSnackbarCallback;
import app.memolist.ShareMemoContinuation;
import app.memolist.ShareMemoObserver;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-item popup menu handler shared by both lists: kind 0 means owner is a ClipboardListFragment
 * and item a ClipboardItemSummary, any other kind means MemoListFragment and MemoItemSummary.
 */
public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                // These casts throw ClassCastException if owner and item do not match kind 0.
                ClipboardListFragment fragment = (ClipboardListFragment) this.owner;
                ClipboardItemSummary item = (ClipboardItemSummary) this.item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$clipboardListItem");
                switch (menuItem.getItemId()) {
                    case R.id.menu_list_item_popup_copy:
                        // Copy passes true as the second argument; the to_plaintext entry further
                        // down passes false for the same id.
                        fragment.copyItem(item.id, true);
                        return true;
                    case R.id.menu_list_item_popup_detail: {
                        int detailItemId = item.id;
                        ItemType itemType = ItemType.CLIPBOARD;
                        Intrinsics.checkNotNullParameter(itemType, "itemType");
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Bundle args = new Bundle();
                        // The storage call follows ItemType's own type. A Parcelable goes through
                        // putParcelable. Otherwise a Serializable goes through putSerializable. A
                        // type that is neither throws UnsupportedOperationException before any
                        // navigation happens.
                        if (Parcelable.class.isAssignableFrom(ItemType.class)) {
                            args.putParcelable("itemType", (Parcelable) (Object) itemType);
                        } else {
                            if (!Serializable.class.isAssignableFrom(ItemType.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(ItemType.class.getName(),
                                        " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            args.putSerializable("itemType", itemType);
                        }
                        // The detail destination receives two arguments, itemType under "itemType"
                        // and the item id under "itemId".
                        args.putInt("itemId", detailItemId);
                        navController.navigate(R.id.action_home_fragment_to_detail_fragment, args, null);
                        return true;
                    }
                    case R.id.menu_list_item_popup_menu_share:
                        int itemId = item.id;
                        // Observers registered for this owner are removed before a new one is
                        // added, so repeated share taps do not stack several ShareIntentObserver
                        // instances.
                        if (fragment.getClipboardViewModel().shareEvents.hasObservers()) {
                            fragment.getClipboardViewModel().shareEvents.removeObservers(fragment.A());
                        }
                        fragment.getClipboardViewModel().shareEvents.observe(fragment.A(), new ShareIntentObserver(fragment));
                        ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
                        // requireNonNull throws NullPointerException if the fragment returns no
                        // ViewModel.
                        Objects.requireNonNull(viewModel);
                        // The coroutine runs in viewModelScope, so it continues after this method
                        // returns and is cancelled only when the ViewModel is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetResultSelectedContinuation(viewModel, itemId, null));
                        return true;
                    case R.id.menu_list_item_popup_move_memo:
                        int itemId2 = item.id;
                        ClipboardListBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The save button stays disabled from here; this listener never re-enables
                        // it.
                        binding.buttonSaveClipboard.setEnabled(false);
                        ClipboardListViewModel viewModel2 = fragment.getClipboardViewModel();
                        Objects.requireNonNull(viewModel2);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertMemoContinuation(viewModel2, itemId2, null));
                        // As with sharing, old snackbarEvents observers for this owner are
                        // dropped, so only the new MoveToMemoSnackbarObserver, which carries this
                        // item id, reacts.
                        if (fragment.getClipboardViewModel().snackbarEvents.hasObservers()) {
                            fragment.getClipboardViewModel().snackbarEvents.removeObservers(fragment.A());
                        }
                        fragment.getClipboardViewModel().snackbarEvents.observe(fragment.A(), new MoveToMemoSnackbarObserver(fragment, itemId2));
                        return true;
                    case R.id.menu_list_item_popup_pin:
                        // The second argument is true only when orderIndex is -1. An item with
                        // orderIndex -1 sends true; one with 0 or 3 sends false.
                        fragment.setPinned(item.id, item.orderIndex == -1);
                        return true;
                    case R.id.menu_list_item_popup_remove:
                        int itemId4 = item.id;
                        ClipboardListBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        // Removal is started with the flag true; the Undo button's
                        // UndoRemoveClickListener sends false for the same id.
                        binding3.buttonSaveClipboard.setEnabled(false);
                        ClipboardListViewModel viewModel4 = fragment.getClipboardViewModel();
                        Objects.requireNonNull(viewModel4);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRemovePendingCoroutine(viewModel4, itemId4, true, null));
                        ClipboardListBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        // The snackbar's Undo action and its dismissal callback both receive the
                        // same item id as the coroutine launched above.
                        Snackbar snackbar = Snackbar.make(binding4.root, fragment.x(R.string.msg_remove_success), Snackbar.LENGTH_LONG);
                        snackbar.setAction(fragment.x(R.string.snackbar_action_undo), new UndoRemoveClickListener(fragment, itemId4));
                        snackbar.addCallback(new RemoveSnackbarCallback(fragment, itemId4));
                        ClipboardListBinding binding5 = fragment.binding;
                        Intrinsics.checkNotNull(binding5);
                        // Anchoring to the operation card places the snackbar above that card
                        // instead of at the screen's bottom edge.
                        snackbar.setAnchorView(binding5.cardViewCpOperation);
                        snackbar.show();
                        return true;
                    case R.id.menu_list_item_popup_to_plaintext:
                        fragment.copyItem(item.id, false);
                        return true;
                    // Returning false reports the click as not consumed for any id not listed
                    // here.
                    default: return false;
                }
            }
            default: {
                // These casts throw ClassCastException if owner and item are not the memo list
                // types.
                MemoListFragment fragment = (MemoListFragment) this.owner;
                MemoItemSummary item = (MemoItemSummary) this.item;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$memoListItem");
                // The memo branch has no move_memo case, so that id falls through to default and
                // returns false.
                switch (menuItem.getItemId()) {
                    case R.id.menu_list_item_popup_copy:
                        fragment.copyMemo(item.id, true);
                        return true;
                    case R.id.menu_list_item_popup_detail: {
                        int detailItemId = item.id;
                        ItemType itemType = ItemType.MEMO;
                        Intrinsics.checkNotNullParameter(itemType, "itemType");
                        NavController navController = NavHostFragment.findNavController(fragment);
                        Bundle args = new Bundle();
                        if (Parcelable.class.isAssignableFrom(ItemType.class)) {
                            args.putParcelable("itemType", (Parcelable) (Object) itemType);
                        } else {
                            if (!Serializable.class.isAssignableFrom(ItemType.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(ItemType.class.getName(),
                                        " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            args.putSerializable("itemType", itemType);
                        }
                        args.putInt("itemId", detailItemId);
                        navController.navigate(R.id.action_home_fragment_to_detail_fragment, args, null);
                        return true;
                    }
                    case R.id.menu_list_item_popup_menu_share:
                        int itemId = item.id;
                        // Same replace-then-observe pattern as the clipboard branch, using the
                        // memo ViewModel's shareEvents and ShareMemoObserver.
                        if (fragment.getMemoViewModel().shareEvents.hasObservers()) {
                            fragment.getMemoViewModel().shareEvents.removeObservers(fragment.A());
                        }
                        fragment.getMemoViewModel().shareEvents.observe(fragment.A(), new ShareMemoObserver(fragment));
                        MemoViewModel viewModel = fragment.getMemoViewModel();
                        Objects.requireNonNull(viewModel);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareMemoContinuation(viewModel, itemId, null));
                        return true;
                    case R.id.menu_list_item_popup_pin:
                        // As for clipboard items, true is sent only when orderIndex is -1.
                        fragment.pinMemo(item.id, item.orderIndex == -1);
                        return true;
                    case R.id.menu_list_item_popup_remove:
                        int itemId4 = item.id;
                        MemoListBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        // Here the floating action button is disabled, where the clipboard branch
                        // disables the save button.
                        binding3.floatingActionButton.setEnabled(false);
                        MemoViewModel viewModel4 = fragment.getMemoViewModel();
                        Objects.requireNonNull(viewModel4);
                        // RemoveMemoContinuation gets true here; UndoRemoveMemoClickListener handles
                        // the Undo button for the same id.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveMemoContinuation(viewModel4, itemId4, true, null));
                        MemoListBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        // This snackbar is short where the clipboard list's is long.
                        Snackbar snackbar = Snackbar.make(binding4.root, fragment.x(R.string.msg_remove_success), Snackbar.LENGTH_SHORT);
                        snackbar.setAction(fragment.x(R.string.snackbar_action_undo), new UndoRemoveMemoClickListener(fragment, itemId4));
                        snackbar.addCallback(new RemoveMemoSnackbarCallback(fragment, itemId4));
                        MemoListBinding binding6 = fragment.binding;
                        Intrinsics.checkNotNull(binding6);
                        // The snackbar is anchored to the floating action button that was just
                        // disabled.
                        snackbar.setAnchorView(binding6.floatingActionButton);
                        snackbar.show();
                        return true;
                    case R.id.menu_list_item_popup_to_plaintext:
                        fragment.copyMemo(item.id, false);
                        return true;
                    default: return false;
                }
            }
        }
    }

    /**
     * Argument order is fragment, item, kind; both objects must match the kind as described above.
     */
    public ItemMenuClickListener(androidx.fragment.app.o_2 fragment, Object item, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.item = item;
    }
}
