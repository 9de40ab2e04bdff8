/*
 * Shows stored clipboard items in a RecyclerView beside a panel for the current clipboard content.
 * It wires adapter callbacks, LiveData observers, a sort PopupMenu and a resource-built
 * ListPopupMenu to listener classes, each constructed with this fragment. Two view models are
 * created lazily: ClipboardListViewModel in the fragment's own store and ClipboardViewModel in the
 * store d0() gives. The binding exists only from K to L, so binding-based helpers such as
 * showMessage and setActionsEnabled must run in that window. Pinning, removing all and copying run
 * as coroutines in the list view model's scope.
 */
package io.github.dorvazo.cliptank.clipboard_list;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.n_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clipboard.ButtonEnableObserver;
import cliplist.ClipboardAdapterObserver;
import app.clipboard.ClipboardContentObserver;
import app.clipboard.ClipboardItemsObserver;
import app.clipboard.ClipboardListAdapter;
import app.clipboard.ClipboardListViewModel;
import cliplist.ClipboardMenuClickListener;
import app.clipboard.CopyObserver;
import app.clipboard.ItemTapHandler;
import app.clipboard.ListCountObserver;
import app.clipboard.ListItemPopupListener;
import app.clipboard.ListPopupMenu;
import app.clipboard.OpenPopupMenuListener;
import app.clipboard.PinButtonHandler;
import app.clipboard.PopupShowClickListener;
import app.clipboard.RemoveAllClickListener;
import app.clipboard.RemoveAllClipboardContinuation;
import app.clipboard.SaveClipboardClickListener;
import app.clipboard.ScrollToTopObserver;
import app.clipboard.ScrollToTopOnListChange;
import app.clipboard.SetResultSelectedContinuation;
import app.clipboard.SortMenuClickListener;
import app.clipboard.UpdateCopyCountCoroutine;
import app.clipboard.UpdatePinFlagCoroutine;
import app.clipboard.WindowFocusObserver;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.card.MaterialCardView;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardSortState;
import app.clipboard2.ClipboardViewModel;
import app.clipboard2.Vibration;

import databinding.ClipboardListBinding;

import app.clipboard.db.ClipboardItemSummary;

import dialog.ConfirmDialogFragment;


import snackbar.SnackbarUtils;

import androidx.core.internal.view.SupportMenu;

import io.github.dorvazo.cliptank.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.graphics.ColorUtils;

import enums.EnumOrdinals;

/**
 * List of clipboard items.
 */
public final class ClipboardListFragment extends o_2 implements ConfirmDialogFragment.ConfirmDialogListener {

    public static final int TAG = 0;

    /**
     * Set at the end of K and cleared in L. Helpers dereference it directly, so using them outside
     * that window throws.
     */
    public ClipboardListBinding binding;
    public PopupMenu popupMenu;
    /**
     * Built in X from two resource arrays and anchored to button_open_clipboard_menu.
     */
    public ListPopupMenu clipboardMenu;

    /**
     * These flags are public so the listener objects that receive this fragment can reach them. Of
     * the three, only pinChangePending is set in this class, by setPinned just before its
     * coroutine starts.
     */
    public boolean pinChangePending;
    public boolean sortChangePending;
    public boolean savePending;

    /**
     * Neither holder creates a view model in the constructor; the first getClipboardViewModel or
     * getActivityViewModel call resolves it.
     */
    public final Lazy clipboardViewModel;
    public final Lazy activityViewModel;

    /**
     * Adapter position to shake after the next layout pass, or -1 for none. It is reset after one
     * attempt whether or not the row was found.
     */
    public int highlightPosition;
    /**
     * setPinned compares this against the limit of 10 to decide whether a new pin is allowed.
     */
    public int pinnedCount;

    /**
     * The list view model lives in this fragment's own store, because FragmentSupplier hands back
     * the fragment as owner. The activity view model lives in the host activity's store, so other
     * fragments of that activity share it.
     */
    public ClipboardListFragment() {
        // One producer feeds both the store supplier and the factory supplier, so the store and
        // the factory come from the same owner.
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        this.clipboardViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ClipboardListViewModel.class), new OwnerViewModelStoreSupplier(ownerProducer),
                new OwnerViewModelFactorySupplier(ownerProducer, this)
        );
        this.activityViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ClipboardViewModel.class), new ActivityViewModelStoreSupplier(this),
                new ActivityViewModelFactorySupplier(this)
        );
        this.highlightPosition = -1;
    }

    /**
     * Inflate layout and get view binding.
     */
    @Override
    public View K(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the inflated view to the caller.
        View view = inflater.inflate(R.layout.fragment_list_clipboard, container, false);
        // The variable i always holds the ID currently being looked up, so the exception below
        // names the first missing view. For example, if recycler_view is absent, the message gives
        // R.id.recycler_view's resource name.
        int i = R.id.button_all_delete;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_all_delete);
        if (button != null) {
            i = R.id.button_open_clipboard_menu;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button_open_clipboard_menu);
            if (button2 != null) {
                i = R.id.button_open_sort_menu;
                Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.button_open_sort_menu);
                if (button3 != null) {
                    i = R.id.button_save_clipboard;
                    Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.button_save_clipboard);
                    if (button4 != null) {
                        i = R.id.card_view_cp_operation;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view_cp_operation);
                        if (materialCardView != null) {
                            i = R.id.constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                            if (constraintLayout != null) {
                                i = R.id.image_view_type_icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_type_icon);
                                if (imageView != null) {
                                    i = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        i = R.id.text_view_current_clipboard_item;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_current_clipboard_item);
                                        if (textView != null) {
                                            i = R.id.text_view_current_clipboard_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_current_clipboard_title);
                                            if (textView2 != null) {
                                                i = R.id.text_view_save_count;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_save_count);
                                                if (textView3 != null) {
                                                    // The binding is built only when all eleven child
                                                    // lookups succeed. The root cast requires the
                                                    // layout's top view to be a ConstraintLayout.
                                                    this.binding = new ClipboardListBinding(
                                                            (ConstraintLayout) view, button, button2, button3, button4, materialCardView,
                                                            constraintLayout, imageView, recyclerView, textView, textView2, textView3
                                                    );
                                                    Intrinsics.checkNotNullExpressionValue(this.binding.root, "binding.root");
                                                    return this.binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public void L() {
        // The menus hold the binding's buttons as anchors, so they are dropped together with the
        // binding.
        popupMenu = null;
        clipboardMenu = null;
        // Detaching the adapter releases it from the RecyclerView, together with the listeners it
        // holds that reference this fragment, before the binding goes.
        binding.recyclerView.setAdapter(null);
        binding = null;
        M = true;
    }

    @Override
    public void Q() {
        M = true;
    }

    /**
     * Disable the actions when the window has no focus.
     */
    @Override
    public void T() {
        M = true;
        // This path only ever disables the actions; nothing in this method turns them back on.
        Activity activity = m();
        if (activity == null || !activity.hasWindowFocus())
            setActionsEnabled(false);
    }

    @Override
    public void V() {
        M = true;
    }

    @Override
    public void W() {
        M = true;
    }

    /**
     * Build the fragment views and observe the LiveData.
     */
    @Override
    public void X(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // RecyclerView Initializing
        //
        ClipboardListAdapter adapter = new ClipboardListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The layout is vertical and not reversed. It is subclassed only to hook
        // onLayoutCompleted.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(o(), RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                // Shake the highlighted item once after layout.
                if (highlightPosition != -1) {
                    // The result is null when the row at that position is not laid out, for
                    // instance off screen. In that case no shake plays.
                    RecyclerView.ViewHolder vh = binding.recyclerView.findViewHolderForAdapterPosition(highlightPosition);
                    if (vh != null)
                        YoYo.with(Techniques.Shake).duration(1000L).playOn(vh.itemView);
                    // Clearing the request even on a miss means each request gets exactly one
                    // attempt, on the first layout after it was set.
                    highlightPosition = -1;
                }
            }
        });

        // Register adapter data changed callback event
        ClipboardAdapterObserver observer = new ClipboardAdapterObserver(this, adapter);
        // The observer receives both this fragment and the adapter, so adapter data changes can
        // reach the fragment's views.
        adapter.registerAdapterDataObserver(observer);

        // Register adapter click switch event
        adapter.currentListChangedListener = new ScrollToTopOnListChange(this);
        // Each callback object is built with this fragment, so item taps, item menus and pin
        // buttons act through the fragment's own methods, such as setPinned and copyItem.
        adapter.itemClickListener = new ItemTapHandler(this);
        adapter.itemMenuButtonClickListener = new ListItemPopupListener(this);
        adapter.itemPinButtonClickListener = new PinButtonHandler(this);

        // Register Live Data Observers
        //
        getClipboardViewModel().items.observe(A(), new ClipboardItemsObserver(this));
        getClipboardViewModel().sortedItems.observe(A(), new ListCountObserver(adapter, this));
        // These three observe the activity-scoped view model, so events raised by other users of
        // that store reach this list.
        getActivityViewModel().clipboardTabEvent.observe(A(), new ScrollToTopObserver(this));
        getActivityViewModel().windowFocus.observe(A(), new WindowFocusObserver(this));
        getActivityViewModel().clipboardResult.observe(A(), new ClipboardContentObserver(this));

        // Set sort popup menu
        PopupMenu popupMenu = new PopupMenu(o(), binding.buttonOpenSortMenu);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup_list_sort, popupMenu.getMenu());
        Menu menu = popupMenu.getMenu();
        // SupportMenu allows dividers on any API level. The platform Menu method exists only from
        // API 28 (P), so older devices without a SupportMenu get no dividers.
        if (menu instanceof SupportMenu) {
            ((SupportMenu) menu).setGroupDividerEnabled(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                menu.setGroupDividerEnabled(true);
        }

        // The checks mirror the saved sort state. The pin item is an independent toggle, while the
        // sort type checks exactly one of two items.
        ClipboardSortState state = AppSettings.getSortState();
        MenuItem pinSort = popupMenu.getMenu().findItem(R.id.menu_list_sort_pin);
        MenuItem countSort = popupMenu.getMenu().findItem(R.id.menu_list_sort_registered);
        MenuItem timeSort = popupMenu.getMenu().findItem(R.id.menu_list_sort_updated);
        pinSort.setChecked(state.pinFirst);
        // Ordinal 0 checks the registered-count item and 1 the updated-time item. Any other
        // ordinal leaves both unchecked.
        switch (EnumOrdinals.ordinal(state.sortType)) {
            case 0:
                countSort.setChecked(true); break;
            case 1:
                timeSort.setChecked(true); break;
        }

        // The listener receives the same state object used for the initial checks.
        popupMenu.setOnMenuItemClickListener(new SortMenuClickListener(state, this));
        this.popupMenu = popupMenu;

        // Declare Clipboard Menu
        Resources r = f0().getResources();
        TypedArray menuItemsArray = r.obtainTypedArray(R.array.clipboard_list_popup_menu_items);
        Intrinsics.checkNotNullExpressionValue(menuItemsArray, "requireContext().resourc…rd_list_popup_menu_items)");
        TypedArray menuIconArray = r.obtainTypedArray(R.array.clipboard_list_popup_menu_icons);
        Intrinsics.checkNotNullExpressionValue(menuIconArray, "requireContext().resourc…rd_list_popup_menu_icons)");

        ArrayList<ListPopupMenu.ListPopupItem> items = new ArrayList<>();
        // Items and icons pair by index: entry i gets the string and drawable at position i of
        // each array. The loop length comes from the item array alone.
        int lastIndex = menuItemsArray.length();
        for (int i = 0; i < lastIndex; i++) {
            String menuItem = menuItemsArray.getString(i);
            Drawable menuIcon = menuIconArray.getDrawable(i);
            items.add(new ListPopupMenu.ListPopupItem(menuItem, menuIcon));
        }
        // A TypedArray must not be used after recycle. Both are recycled only once every string
        // and drawable has been copied into items.
        menuItemsArray.recycle();
        menuIconArray.recycle();

        ListPopupMenu listPopupMenu = new ListPopupMenu(f0(), binding.buttonOpenClipboardMenu, items);
        // Clicks in this menu go to a listener that holds this fragment.
        listPopupMenu.itemClickListener = new ClipboardMenuClickListener(this);
        this.clipboardMenu = listPopupMenu;

        // Register fragment button click event
        binding.buttonAllDelete.setOnClickListener(new RemoveAllClickListener(this));
        binding.buttonOpenSortMenu.setOnClickListener(new OpenPopupMenuListener(this));
        binding.buttonSaveClipboard.setOnClickListener(new SaveClipboardClickListener(this));
        binding.buttonOpenClipboardMenu.setOnClickListener(new PopupShowClickListener(this));
        // The enable state of the buttons follows the list view model's buttonEnabled LiveData,
        // registered after the click listeners are set.
        getClipboardViewModel().buttonEnabled.observe(A(), new ButtonEnableObserver(this));
    }

    @Override
    public void onNegative(DialogFragment dialog) { }

    /**
     * Remove all clipboard items when confirmed.
     */
    @Override
    public void onPositive(DialogFragment dialog) {
        // A null tag becomes an empty string so the switch cannot throw. Only "removeAllConfirm"
        // acts, so a positive answer to "pinLimitConfirm" from setPinned does nothing.
        switch (dialog.getTag() != null ? dialog.getTag() : "") {
            case "removeAllConfirm":
                ClipboardListViewModel viewModel = getClipboardViewModel();
                // The removal runs in the view model's scope, so it continues even if this
                // fragment's view is torn down.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RemoveAllClipboardContinuation(viewModel, null));
                // The success message is shown right after launching, without waiting for the
                // removal to finish.
                String removeAllSuccessMessage = x(R.string.msg_clipboard_remove_all_success);
                Intrinsics.checkNotNullExpressionValue(removeAllSuccessMessage, "getString(R.string.msg_c…board_remove_all_success)");
                showMessage(removeAllSuccessMessage, false);
                break;
        }
    }

    /**
     * The first call builds or fetches the view model through the suppliers given in the
     * constructor. Later calls return the same instance.
     */
    public final ClipboardListViewModel getClipboardViewModel() {
        return (ClipboardListViewModel) this.clipboardViewModel.getValue();
    }

    public final ClipboardViewModel getActivityViewModel() {
        return (ClipboardViewModel) this.activityViewModel.getValue();
    }

    /**
     * Fragment UI Helper
     */
    public final void showMessage(String message, boolean buzz) {
        // Vibration needs both buzz and the vibration setting to be on. The snackbar appears
        // either way.
        if (buzz) {
            if (AppSettings.isVibrationEnabled()) {
                Vibration.buzz();
            }
        }

        // Requires the binding; the Kotlin null check throws NullPointerException if this is
        // called after L.
        ClipboardListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ClipboardListBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The snackbar is shown on the root, with the operation card passed alongside it.
        SnackbarUtils.show(root, message, binding2.cardViewCpOperation, 0, 4);
    }

    public final void setActionsEnabled(boolean isAvailable) {
        Resources.Theme theme = d0().getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "requireActivity().theme");
        TypedValue typedValue = new TypedValue();
        // colorOutline is resolved from the theme of d0(). The stroke is set to the full color
        // first, so a later enable undoes an earlier dim.
        theme.resolveAttribute(R.attr.colorOutline, typedValue, true);
        int outlineColor = typedValue.data;
        binding.cardViewCpOperation.setStrokeColor(outlineColor);

        if (isAvailable) {
            View imageViewTypeIcon = binding.imageViewTypeIcon;
            Intrinsics.checkNotNullExpressionValue(imageViewTypeIcon, "binding.imageViewTypeIcon");
            imageViewTypeIcon.setVisibility(View.VISIBLE);
            binding.buttonSaveClipboard.setEnabled(true);
            binding.buttonOpenClipboardMenu.setEnabled(true);
            binding.textViewCurrentClipboardTitle.setEnabled(true);
            binding.textViewCurrentClipboardItem.setEnabled(true);
        } else {
            if (Float.isNaN(96.9F)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Math.round(96.9F) is 97, so the outline keeps its RGB with alpha 97 of 255, about 38
            // percent opacity.
            int disabledColor = ColorUtils.setAlphaComponent(
                    outlineColor,
                    Math.round(96.9F));
            binding.cardViewCpOperation.setStrokeColor(disabledColor);
            View imageViewTypeIcon = binding.imageViewTypeIcon;
            Intrinsics.checkNotNullExpressionValue(imageViewTypeIcon, "binding.imageViewTypeIcon");
            imageViewTypeIcon.setVisibility(View.GONE);
            // The current item text is replaced with "-"; the enable branch does not restore it.
            binding.textViewCurrentClipboardItem.setText("-");
            binding.buttonSaveClipboard.setEnabled(false);
            binding.buttonOpenClipboardMenu.setEnabled(false);
            binding.textViewCurrentClipboardTitle.setEnabled(false);
            binding.textViewCurrentClipboardItem.setEnabled(false);
        }
    }

    /**
     * Database Update.
     */
    public final void setPinned(int itemId, boolean pin) {

        // Case: Reach the maximum number of pins.
        // Ask for confirmation.
        if (pin && 10 == pinnedCount) {
            // With pin true and pinnedCount at 10, the update is skipped and a dialog tagged
            // "pinLimitConfirm" is shown. Unpinning always goes ahead.
            dialog.ConfirmDialogFragment confirm = new ConfirmDialogFragment();
            Bundle data = new Bundle();
            // The message text is formatted with the same limit, 10.
            data.putString("MESSAGE", y(R.string.confirm_dialog_pin_limit, 10));
            data.putString("POSITIVE_BUTTON", x(R.string.dialog_yes));
            confirm.j0(data);
            confirm.s0(n(), "pinLimitConfirm");
            return;
        }

        // The flag is raised before the coroutine is launched, so it is already set when the
        // update begins.
        pinChangePending = true;
        ClipboardListViewModel clipboardViewModel = getClipboardViewModel();
        // The current LiveData value may be null before the first emission. That case, like an
        // empty list, leaves maxPinOrder null.
        List<ClipboardItemSummary> items = clipboardViewModel.items.getValue();
        Integer maxPinOrder = null;
        if (items != null) {

            // Find the maximum orderIndex.
            Iterator<ClipboardItemSummary> iterator = items.iterator();
            if (iterator.hasNext()) {
                ClipboardItemSummary item = iterator.next();
                if (iterator.hasNext()) {
                    // With a single item the loop is skipped and that item's orderIndex is the
                    // maximum. On ties the earlier item stays, which does not change the value.
                    int maxOrder = item.orderIndex;
                    do {
                        ClipboardItemSummary item2 = iterator.next();
                        int nextOrder = item2.orderIndex;
                        if (maxOrder < nextOrder) {
                            item = item2;
                            maxOrder = nextOrder;
                        }
                    } while (iterator.hasNext());
                }
                maxPinOrder = item.orderIndex;
            }
        }
        // The new order is one past the current maximum. For orderIndexes 2, 5 and 3 it is 6. A null
        // or empty list gives 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(clipboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdatePinFlagCoroutine(clipboardViewModel, itemId, pin,
                        maxPinOrder != null ? maxPinOrder + 1 : 0, null));
    }

    /**
     * Registers a CopyObserver carrying withHtml, then starts SetResultSelectedContinuation and
     * UpdateCopyCountCoroutine, each for itemId.
     */
    public final void copyItem(int itemId, boolean withHtml) {
        // Any earlier observers tied to A() are removed first, so repeated copies do not stack
        // CopyObservers carrying stale withHtml values.
        if (getClipboardViewModel().shareEvents.hasObservers()) {
            getClipboardViewModel().shareEvents.removeObservers(A());
        }

        // The observer is in place before either coroutine is launched.
        getClipboardViewModel().shareEvents.observe(A(), new CopyObserver(withHtml, this, 0));
        ClipboardListViewModel viewModel = getClipboardViewModel();
        // The two launches are independent; this code does not wait for the first before starting
        // the second.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SetResultSelectedContinuation(viewModel, itemId, null));
        ClipboardListViewModel viewModel2 = getClipboardViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateCopyCountCoroutine(viewModel2, itemId, null));
    }
}
