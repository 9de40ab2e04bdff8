/*
 * Shows the saved memos in a vertical RecyclerView and turns user actions into coroutine launches
 * on a MemoViewModel scoped to this fragment, while a ClipboardViewModel held by the activity
 * supplies memoTabEvent, observed with a ScrollToTopObserver. onCreateView builds the binding,
 * onViewCreated wires the adapter, LiveData observers, sort popup and buttons, and onDestroyView
 * drops them again, so the view fields are set only between those calls. Dialog results come back
 * through the confirm and edit listener interfaces and are told apart by the dialog's tag. The
 * listener and observer objects created here are each handed this fragment.
 */
package io.github.dorvazo.cliptank.memo_list;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.o_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.github.dorvazo.cliptank.R;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

import app.clipboard.CopyObserver;


import databinding.MemoListBinding;

import app.clipboard.db.MemoItem;
import app.clipboard.db.MemoItemSummary;

import dialog.ConfirmDialogFragment;
import dialog.EditDialogFragment;

import enums.EnumOrdinals;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import memolist.AddMemoAction;
import memolist.AdapterObserver;
import app.memolist.AddMemoClickListener;
import memolist.CurrentListChangedListener;
import memolist.ItemClickListener;
import memolist.ItemMenuClickListener;
import memolist.ItemPinButtonClickListener;
import app.memolist.MemoAdapter;
import app.memolist.MemoListObserver;
import memolist.MemoListUpdateObserver;
import memolist.MemoViewModel;
import app.memolist.OpenSortMenuListener;
import memolist.PinMemoAction;
import app.memolist.RemoveAllClickListener;
import memolist.RemoveAllMemosAction;
import app.memolist.ScrollToTopObserver;
import app.memolist.SortMenuItemClickListener;
import memolist.IncrementMemoCopyCountAction;
import memolist.SelectMemoForCopyAction;

import androidx.core.internal.view.SupportMenu;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardSortState;
import app.clipboard2.ClipboardViewModel;
import app.clipboard2.Vibration;

import snackbar.SnackbarUtils;

public final class MemoListFragment extends o_2 implements
        ConfirmDialogFragment.ConfirmDialogListener,
        EditDialogFragment.EditDialogListener {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Created on first getValue and kept in this fragment's own ViewModelStore, so it outlives the
     * view and is dropped with the fragment.
     */
    public final Lazy memoViewModel;
    /**
     * Kept in the host activity's store, so any fragment of that activity asking for
     * ClipboardViewModel the same way gets this one instance.
     */
    public final Lazy sharedViewModel;
    /**
     * Set only from onCreateView until onDestroyView; showSnackbar and the layout callback read
     * it, so calling them outside that window throws NullPointerException.
     */
    public MemoListBinding binding;
    /**
     * Built in onViewCreated and cleared in onDestroyView, so it exists only while the view does.
     */
    public PopupMenu popupMenu;
    /**
     * Adapter position to shake after the next completed layout; -1 means none is pending and is
     * the value restored after each use.
     */
    public int scrollTargetPosition;
    public boolean refreshPending;
    /**
     * Set to true just before a pin change is launched; nothing in this class sets it back.
     */
    public boolean pinChanging;
    public boolean scrollOnAdd;
    /**
     * Compared with the limit of 10 in pinMemo; this class only reads it.
     */
    public int pinnedCount;

    public MemoListFragment() {
        // One owner producer feeds both the store and the factory lookup, so MemoViewModel's store
        // and factory both come from this fragment.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        this.memoViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemoViewModel.class),
                new OwnerViewModelStoreProvider(ownerProducer),
                new OwnerViewModelFactoryProvider(ownerProducer, this));
        this.sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClipboardViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));
        this.scrollTargetPosition = -1;
    }

    public final MemoViewModel getMemoViewModel() {
        return (MemoViewModel) memoViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_memo, container, false);
        // missingId always holds the ID being looked up next, so a failed lookup falls out of the
        // nested checks with that ID; a layout lacking recycler_view, for example, ends with
        // missingId equal to R.id.recycler_view and the exception names it.
        int missingId = R.id.button_all_delete;
        Button buttonAllDelete = (Button) ViewBindings.findChildViewById(view, R.id.button_all_delete);
        if (buttonAllDelete != null) {
            missingId = R.id.button_open_sort_menu;
            Button buttonOpenSortMenu = (Button) ViewBindings.findChildViewById(view, R.id.button_open_sort_menu);
            if (buttonOpenSortMenu != null) {
                missingId = R.id.floating_action_button;
                ExtendedFloatingActionButton floatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.floating_action_button);
                if (floatingActionButton != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.text_view_save_count;
                        TextView textViewSaveCount = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_save_count);
                        if (textViewSaveCount != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's root
                            // element must be one or a ClassCastException follows.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new MemoListBinding(root, buttonAllDelete, buttonOpenSortMenu, floatingActionButton, recyclerView, textViewSaveCount);
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        this.popupMenu = null;
        // The adapter is detached while binding is still set, since once binding is null the
        // RecyclerView can no longer be reached from here.
        this.binding.recyclerView.setAdapter(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MemoAdapter adapter = new MemoAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = this.o();
        // Overriding onLayoutCompleted runs the shake only after a layout pass, when view holders
        // for adapter positions can be looked up.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                if (MemoListFragment.this.scrollTargetPosition != -1) {
                    // 対象位置のアイテムを揺らして目立たせる
                    RecyclerView.ViewHolder holder = MemoListFragment.this.binding.recyclerView.findViewHolderForAdapterPosition(MemoListFragment.this.scrollTargetPosition);
                    // A target row that was not laid out has no holder and gets no shake, but the
                    // target is still reset so later layouts do not retry it.
                    if (holder != null) {
                        YoYo.with(Techniques.Shake).duration(1000L).playOn(holder.itemView);
                    }

                    MemoListFragment.this.scrollTargetPosition = -1;
                }
            }
        });
        AdapterObserver dataObserver = new AdapterObserver(this, adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        adapter.currentListChangedListener = new CurrentListChangedListener(this);
        adapter.itemClickListener = new ItemClickListener(this);
        adapter.itemMenuButtonClickListener = new ItemMenuClickListener(this);
        adapter.itemPinButtonClickListener = new ItemPinButtonClickListener(this);
        // All three observers use this.A() as their lifecycle owner.
        this.getMemoViewModel().memos.observe(this.A(), new MemoListObserver(this));
        this.getMemoViewModel().memoChanges.observe(this.A(), new MemoListUpdateObserver(adapter, this));
        ((ClipboardViewModel) this.sharedViewModel.getValue()).memoTabEvent.observe(this.A(), new ScrollToTopObserver(this));
        Context popupContext = this.o();
        Button sortButton = this.binding.buttonOpenSortMenu;
        PopupMenu popup = new PopupMenu(popupContext, sortButton);
        popup.getMenuInflater().inflate(R.menu.menu_popup_list_sort, popup.getMenu());
        Menu menu = popup.getMenu();
        // Outside SupportMenu, dividers are only set on API 28 and up, where
        // Menu.setGroupDividerEnabled exists. Older devices show no dividers.
        if (menu instanceof SupportMenu) {
            ((SupportMenu) menu).setGroupDividerEnabled(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            menu.setGroupDividerEnabled(true);
        }

        // The popup's check marks start from the stored sort state: pinFirst sets the pin item,
        // sort type ordinal 0 checks Registered, 1 checks Updated, and any other ordinal leaves
        // both unchecked.
        ClipboardSortState sortState = AppSettings.getMemoSortState();
        MenuItem pinItem = popup.getMenu().findItem(R.id.menu_list_sort_pin);
        MenuItem registeredItem = popup.getMenu().findItem(R.id.menu_list_sort_registered);
        MenuItem updatedItem = popup.getMenu().findItem(R.id.menu_list_sort_updated);
        pinItem.setChecked(sortState.pinFirst);
        int sortType = EnumOrdinals.ordinal(sortState.sortType);
        switch (sortType) {
            case 0:
                registeredItem.setChecked(true);
                break;
            case 1:
                updatedItem.setChecked(true);
        }

        // The same sortState object read above is handed to the click listener together with this
        // fragment.
        popup.setOnMenuItemClickListener(new SortMenuItemClickListener(sortState, this));
        this.popupMenu = popup;
        this.binding.buttonAllDelete.setOnClickListener(new RemoveAllClickListener(this));
        this.binding.buttonOpenSortMenu.setOnClickListener(new OpenSortMenuListener(this));
        this.binding.floatingActionButton.setOnClickListener(new AddMemoClickListener(this));
    }

    @Override
    public void onPositive(DialogFragment dialog) {
        String tag = dialog.getTag();
        if (tag != null) {
            // Only "removeAllConfirm" acts, so the positive button of "pinLimitConfirm" does
            // nothing here.
            switch (tag) {
                case "removeAllConfirm":
                    MemoViewModel vm = this.getMemoViewModel();
                    // Removal runs asynchronously in the view model scope, so the success message
                    // appears before the delete finishes and nothing here checks its outcome; this
                    // message asks for no vibration.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveAllMemosAction(vm, null));
                    String msg = this.getString(R.string.msg_memo_remove_all_success);
                    this.showSnackbar(msg, false);
                    break;
            }
        }
    }

    @Override
    public void onNegative(DialogFragment dialog) {
    }

    @Override
    public void onEditCancelled(DialogFragment dialog) {
    }

    @Override
    public void onEditConfirmed(DialogFragment dialog, String inputText) {
        MemoViewModel vm = this.getMemoViewModel();
        LocalDateTime now = LocalDateTime.now();
        // The entered text is used as is, even if empty, as a text/plain memo, with the same
        // LocalDateTime passed in both time positions.
        MemoItem item = new MemoItem(0, "text/plain", "", inputText, null, now, now, false, 0, 0, false, 897);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMemoAction(vm, item, null));
        // The flag is raised right after the add is launched and is not read in this class; unlike
        // removal, this success message asks for vibration.
        this.scrollOnAdd = true;
        String msg = this.getString(R.string.msg_memo_add_success);
        this.showSnackbar(msg, true);
    }

    /**
     * Clears earlier actionResult observers so repeated copies do not stack them. Selecting the memo
     * and counting the copy are two separate launches, and nothing here waits for the first
     * before starting the second.
     */
    public final void copyMemo(int memoId, boolean withHtml) {
        // removeObservers is keyed to this.A(), so observers attached with any other owner are
        // left in place.
        if (this.getMemoViewModel().actionResult.hasObservers()) {
            this.getMemoViewModel().actionResult.removeObservers(this.A());
        }

        this.getMemoViewModel().actionResult.observe(this.A(), new CopyObserver(withHtml, this, 1));
        MemoViewModel vm = this.getMemoViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMemoForCopyAction(vm, memoId, null));
        vm = this.getMemoViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncrementMemoCopyCountAction(vm, memoId, null));
    }

    public final void showSnackbar(String text, boolean withVibrate) {
        // Vibration needs both the caller's request and the vibration setting to be on; the text
        // is shown on the binding root with the floating action button passed along.
        if (withVibrate && AppSettings.isVibrationEnabled()) {
            Vibration.buzz();
        }

        ConstraintLayout root = this.binding.root;
        SnackbarUtils.show(root, text, this.binding.floatingActionButton, 0, 4);
    }

    public final void pinMemo(int memoId, boolean pinFlag) {
        // The check is equality with 10 and applies only when pinning, so unpinning always
        // proceeds; at exactly 10 pinned the dialog is shown instead, and since onPositive ignores
        // the pinLimitConfirm tag no pin is made.
        if (pinFlag && 10 == this.pinnedCount) {
            // ピン留め数が上限に達しているので確認ダイアログを表示する
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            Bundle args = new Bundle();
            args.putString("MESSAGE", this.getString(R.string.confirm_dialog_pin_limit, 10));
            args.putString("POSITIVE_BUTTON", this.getString(R.string.dialog_yes));
            dialog.setArguments(args);
            dialog.show(this.n(), "pinLimitConfirm");
        } else {
            // The flag is raised before the launch, so it is already true while the pin change is
            // still running.
            this.pinChanging = true;
            MemoViewModel vm = this.getMemoViewModel();
            int newOrder = 0;
            // The new pin order is the highest orderIndex across all memos, pinned or not, plus 1.
            // For example, orders 0, 3, 1 give 4. A null or empty list gives 0, and on a tie the
            // first memo found is kept.
            List<MemoItemSummary> memos = vm.memos.getValue();
            MemoItemSummary maxItem = null;
            if (memos != null) {
                // ピン順序が最大のメモを探す
                Iterator<MemoItemSummary> iterator = memos.iterator();
                if (iterator.hasNext()) {
                    MemoItemSummary candidate = iterator.next();
                    // A one-element list skips the loop and keeps that element as the maximum.
                    if (iterator.hasNext()) {
                        int maxOrder = candidate.orderIndex;

                        do {
                            MemoItemSummary next = iterator.next();
                            int order = next.orderIndex;
                            if (maxOrder < order) {
                                candidate = next;
                                maxOrder = order;
                            }
                        } while (iterator.hasNext());
                    }

                    maxItem = candidate;
                }
            }

            if (maxItem != null) {
                newOrder = maxItem.orderIndex + 1;
            }

            // newOrder is computed and passed even when pinFlag is false.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinMemoAction(vm, memoId, pinFlag, newOrder, null));
        }
    }
}
