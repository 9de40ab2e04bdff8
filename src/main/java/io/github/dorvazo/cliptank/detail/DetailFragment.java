/*
 * Shows one stored item, picked by the type and id in its navigation arguments, with copy, share,
 * plain-text copy, move-to-memo and remove actions, and applies text confirmed in the edit dialog.
 * onCreateView checks every child view and keeps them in a FragmentDetailBinding until
 * onDestroyView. Arguments and the DetailViewModel are both created lazily, the latter in this
 * fragment's own store through FragmentProvider, ViewModelStoreProvider and
 * ViewModelFactoryProvider. onViewCreated asks the view model to load the item and observes its
 * detail value, which the menu handlers read back. Confirm dialogs answer through onPositive,
 * routed by tag, and the edit dialog answers through onEditConfirmed.
 */
package io.github.dorvazo.cliptank.detail;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.github.dorvazo.cliptank.common.enums.ItemType;

import databinding.FragmentDetailBinding;

import app.clipboard.db.ClipItem;

import app.detail.DetailFragmentArgs;
import app.detail.DetailStateObserver;
import app.detail.DetailViewModel;
import app.detail.EditClickListener;
import app.detail.InsertMemoFromClipboard;
import app.detail.RemoveItemCoroutine;
import app.detail.UpdateItemCoroutine;

import dialog.ConfirmDialogFragment;
import dialog.EditDialogFragment;


import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;

import snackbar.SnackbarUtils;

import app.clipboard2.AppSettings;
import app.clipboard2.ClipboardUtil;
import app.clipboard2.Vibration;

/**
 * ClipItemの内容の詳細を表示するフラグメントクラス.
 */
public final class DetailFragment extends Fragment implements EditDialogFragment.EditDialogListener, ConfirmDialogFragment.ConfirmDialogListener {

    /** onCreateViewからonDestroyViewまでの間だけ保持するビューバインディング. */
    public FragmentDetailBinding detailBinding;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Arguments are parsed into DetailFragmentArgs on the first getValue, from the Bundle that
     * ArgumentsProvider hands over. If this fragment has no arguments at that point,
     * ArgumentsProvider throws IllegalStateException instead.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<DetailFragmentArgs>(Reflection.getOrCreateKotlinClass(DetailFragmentArgs.class), new ArgumentsProvider(this));
    public final Lazy viewModelLazy;

    /**
     * The lazy is built here but runs on the first getValue and is reused after that. Store and
     * factory both come from this fragment through FragmentProvider, so the DetailViewModel lives
     * in this fragment's ViewModelStore.
     */
    public DetailFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DetailViewModel.class), new ViewModelStoreProvider(fragmentProvider), new ViewModelFactoryProvider(fragmentProvider, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the menu callbacks below (onCreateOptionsMenu, onPrepareOptionsMenu,
        // onOptionsItemSelected) are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentDetailBinding binding;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The layout's root must be a FrameLayout for the binding cast below.
        View rootView = inflater.inflate(io.github.dorvazo.cliptank.R.layout.fragment_detail, container, false);
        // missingId moves to each id just before that id's lookup, so when a lookup returns null
        // the nested ifs fall through and the exception names that id. For example, if button_edit
        // is found but detail_card_view is not, the message names detail_card_view.
        int missingId = io.github.dorvazo.cliptank.R.id.button_edit;
        Button buttonEdit = (Button)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.button_edit);
        if (buttonEdit != null) {
            missingId = io.github.dorvazo.cliptank.R.id.detail_card_view;
            MaterialCardView detailCardView = (MaterialCardView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.detail_card_view);
            if (detailCardView != null) {
                missingId = io.github.dorvazo.cliptank.R.id.image_view_detail_copy_count_icon;
                ImageView imageViewDetailCopyCountIcon = (ImageView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.image_view_detail_copy_count_icon);
                if (imageViewDetailCopyCountIcon != null) {
                    missingId = io.github.dorvazo.cliptank.R.id.image_view_detail_from_clipboard;
                    ImageView imageViewDetailFromClipboard = (ImageView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.image_view_detail_from_clipboard);
                    if (imageViewDetailFromClipboard != null) {
                        missingId = io.github.dorvazo.cliptank.R.id.image_view_detail_registered_icon;
                        ImageView imageViewDetailRegisteredIcon = (ImageView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.image_view_detail_registered_icon);
                        if (imageViewDetailRegisteredIcon != null) {
                            missingId = io.github.dorvazo.cliptank.R.id.image_view_detail_type_icon;
                            ImageView imageViewDetailTypeIcon = (ImageView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.image_view_detail_type_icon);
                            if (imageViewDetailTypeIcon != null) {
                                missingId = io.github.dorvazo.cliptank.R.id.image_view_detail_updated_icon;
                                ImageView imageViewDetailUpdatedIcon = (ImageView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.image_view_detail_updated_icon);
                                if (imageViewDetailUpdatedIcon != null) {
                                    missingId = io.github.dorvazo.cliptank.R.id.scroll_view;
                                    ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.scroll_view);
                                    if (scrollView != null) {
                                        missingId = io.github.dorvazo.cliptank.R.id.text_view_caution;
                                        TextView textViewCaution = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_caution);
                                        if (textViewCaution != null) {
                                            missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_from_clipboard;
                                            TextView textViewDetailFromClipboard = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_from_clipboard);
                                            if (textViewDetailFromClipboard != null) {
                                                missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_header_copy_count;
                                                TextView textViewDetailHeaderCopyCount = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_header_copy_count);
                                                if (textViewDetailHeaderCopyCount != null) {
                                                    missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_header_registered;
                                                    TextView textViewDetailHeaderRegistered = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_header_registered);
                                                    if (textViewDetailHeaderRegistered != null) {
                                                        missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_header_updated;
                                                        TextView textViewDetailHeaderUpdated = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_header_updated);
                                                        if (textViewDetailHeaderUpdated != null) {
                                                            missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_type;
                                                            TextView textViewDetailType = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_type);
                                                            if (textViewDetailType != null) {
                                                                missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_value_content;
                                                                TextView textViewDetailValueContent = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_value_content);
                                                                if (textViewDetailValueContent != null) {
                                                                    missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_value_copy_count;
                                                                    TextView textViewDetailValueCopyCount = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_value_copy_count);
                                                                    if (textViewDetailValueCopyCount != null) {
                                                                        missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_value_registered;
                                                                        TextView textViewDetailValueRegistered = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_value_registered);
                                                                        if (textViewDetailValueRegistered != null) {
                                                                            missingId = io.github.dorvazo.cliptank.R.id.text_view_detail_value_updated;
                                                                            TextView textViewDetailValueUpdated = (TextView)ViewBindings.findChildViewById(rootView, io.github.dorvazo.cliptank.R.id.text_view_detail_value_updated);
                                                                            if (textViewDetailValueUpdated != null) {
                                                                                // This is reached only when all eighteen child views
                                                                                // were found. The binding is stored for the later
                                                                                // handlers before the root is returned.
                                                                                this.detailBinding = binding = new FragmentDetailBinding((FrameLayout)rootView, buttonEdit, detailCardView, imageViewDetailCopyCountIcon, imageViewDetailFromClipboard, imageViewDetailRegisteredIcon, imageViewDetailTypeIcon, imageViewDetailUpdatedIcon, scrollView, textViewCaution, textViewDetailFromClipboard, textViewDetailHeaderCopyCount, textViewDetailHeaderRegistered, textViewDetailHeaderUpdated, textViewDetailType, textViewDetailValueContent, textViewDetailValueCopyCount, textViewDetailValueRegistered, textViewDetailValueUpdated);
                                                                                FrameLayout root = binding.getRoot();
                                                                                return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its resource name so the message is readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Items already placed in the menu by the host are removed first, so only this screen's
        // detail options show.
        menu.clear();
        inflater.inflate(io.github.dorvazo.cliptank.R.menu.menu_option_detail, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        MenuItem plainTextItem = menu.findItem(io.github.dorvazo.cliptank.R.id.menu_detail_to_plaintext);
        MenuItem moveMemoItem = menu.findItem(io.github.dorvazo.cliptank.R.id.menu_detail_move_memo);
        // The value is null until the view model has loaded the item, and in that case both items
        // keep the visibility given by the menu resource.
        final ClipItem item = this.getViewModel().detail.getValue();
        if (item != null) {
            // The plain-text option is shown only when the stored MIME type is HTML. For other
            // types the normal copy branch already writes the same plain text.
            plainTextItem.setVisible(ClipboardUtil.Companion.isHtml(item.getMimeType()));
            // 項目の種類によってメモへの移動メニューの表示を切り替える
            moveMemoItem.setVisible(this.getArgs().itemType == ItemType.CLIPBOARD);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Loading is keyed by both the item type and the id from the arguments, the same pair that
        // the copy-count, remove and edit paths pass on.
        this.getViewModel().initDetailDisplayItemById(this.getArgs().itemType, this.getArgs().itemId);
        // Observing with the view lifecycle owner rather than the fragment ties this observer to
        // the current view's lifetime.
        this.getViewModel().detail.observe(this.getViewLifecycleOwner(), new DetailStateObserver(this));
        final FragmentDetailBinding binding = this.detailBinding;
        // detailBinding is set by onCreateView, which runs before this method, so it is non-null
        // here.
        binding.buttonEdit.setOnClickListener(new EditClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every recognized id reports true; only the default branch sets false.
        boolean processed = true;
        switch(item.getItemId()) {
            case io.github.dorvazo.cliptank.R.id.menu_detail_copy:
                final ClipItem copyItem = this.getViewModel().detail.getValue();
                // With no loaded item yet, the selection is still reported as handled, but nothing
                // is copied or counted.
                if (copyItem == null) {
                    return true;
                } else {
                    ClipboardUtil.Companion clipboard;
                    // HTML items go to the clipboard with their label, plain text and HTML
                    // together. Any other MIME type writes just the plain text.
                    if (ClipboardUtil.Companion.isHtml(copyItem.getMimeType())) {
                        clipboard = ClipboardUtil.Companion;
                        clipboard.setHtmlText(copyItem.getLabel(), copyItem.getText(), copyItem.getHtmlText());
                    } else {
                        clipboard = ClipboardUtil.Companion;
                        clipboard.setPlainText(copyItem.getText());
                    }

                    // The plain-text branch below shows the same message, so both kinds of copy
                    // look alike to the user.
                    String copyMessage = this.getString(io.github.dorvazo.cliptank.R.string.msg_clipboard_copy);
                    // The true flag asks for a vibration, and showSnackbar still gates it on the
                    // app's vibration setting.
                    this.showSnackbar(copyMessage, true);
                    // The copy count is bumped only after the clipboard write, because the
                    // null-item case above returns before reaching it.
                    this.getViewModel().updateItemCopyCountIncrement(this.getArgs().itemType, this.getArgs().itemId);
                    break;
                }
            case io.github.dorvazo.cliptank.R.id.menu_detail_move_memo:
                // Both confirm dialogs are built the same way with the same three string keys;
                // only the message text and the tag differ.
                final ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                final Bundle args = new Bundle();
                int resourceId = io.github.dorvazo.cliptank.R.string.confirm_dialog_move_to_memo_confirm;
                // The texts are resolved from string resources here and passed as plain strings,
                // so they follow the current locale.
                args.putString("MESSAGE", this.getString(resourceId));
                resourceId = io.github.dorvazo.cliptank.R.string.dialog_yes;
                args.putString("POSITIVE_BUTTON", this.getString(resourceId));
                resourceId = io.github.dorvazo.cliptank.R.string.dialog_no;
                args.putString("NEGATIVE_BUTTON", this.getString(resourceId));
                dialog.setArguments(args);
                // This tag string must match the case in onPositive, which routes the positive
                // answer by the dialog's tag.
                dialog.s0(this.getChildFragmentManager(), "moveToMemoConfirm");
                break;
            case io.github.dorvazo.cliptank.R.id.menu_detail_remove:
                final ConfirmDialogFragment removeDialog = new ConfirmDialogFragment();
                final Bundle removeArgs = new Bundle();
                int removeResourceId = io.github.dorvazo.cliptank.R.string.confirm_dialog_remove_confirm;
                removeArgs.putString("MESSAGE", this.getString(removeResourceId));
                removeResourceId = io.github.dorvazo.cliptank.R.string.dialog_yes;
                removeArgs.putString("POSITIVE_BUTTON", this.getString(removeResourceId));
                removeResourceId = io.github.dorvazo.cliptank.R.string.dialog_no;
                removeArgs.putString("NEGATIVE_BUTTON", this.getString(removeResourceId));
                removeDialog.setArguments(removeArgs);
                // "removeConfirm" is likewise the key that onPositive switches on to start the
                // removal.
                removeDialog.s0(this.getChildFragmentManager(), "removeConfirm");
                break;
            case io.github.dorvazo.cliptank.R.id.menu_detail_share:
                final ClipItem shareItem = this.getViewModel().detail.getValue();
                // As with copy, a missing item is reported as handled without opening the chooser.
                if (shareItem == null) {
                    return true;
                } else {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Only the plain text is shared, even for HTML items, which is why the type is
                    // text/plain.
                    intent.putExtra(Intent.EXTRA_TEXT, shareItem.getText());
                    intent.setType("text/plain");
                    // A null title leaves the system chooser with its default title.
                    this.startActivity(Intent.createChooser(intent, null));
                    break;
                }
            case io.github.dorvazo.cliptank.R.id.menu_detail_to_plaintext:
                final ClipItem plainTextItem = this.getViewModel().detail.getValue();
                // As with copy, a missing item is reported as handled without writing anything.
                if (plainTextItem == null) {
                    return true;
                }

                // Unlike the copy branch, this always writes plain text and drops any HTML. It
                // still counts as a copy below.
                ClipboardUtil.Companion.setPlainText(plainTextItem.getText());
                String plainTextMessage = this.getString(io.github.dorvazo.cliptank.R.string.msg_clipboard_copy);
                this.showSnackbar(plainTextMessage, true);
                this.getViewModel().updateItemCopyCountIncrement(this.getArgs().itemType, this.getArgs().itemId);
                break;
            default:
                // Returning false lets the activity or other fragments handle ids that this screen
                // does not know.
                processed = false;
        }

        return processed;
    }

    @Override
    public void onPositive(final DialogFragment dialog) {
        // A dialog without a tag cannot be routed, so nothing happens.
        String tag = dialog.getTag();
        if (tag != null) {
            ActionOnlyNavDirections action;
            // An unknown tag returns without navigating.
            switch (tag) {
                case "moveToMemoConfirm":
                    final DetailViewModel memoViewModel = this.getViewModel();
                    // Only the item id is passed to the memo insert, not the item type.
                    final int memoItemId = this.getArgs().itemId;
                    // The insert is launched in the activity's scope, which outlives this screen, and
                    // the navigation below does not wait for it to finish.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertMemoFromClipboard(memoViewModel, memoItemId, null));
                    // The current tab is set to MEMO before navigating home; the remove path
                    // leaves the tab unchanged.
                    AppSettings.setCurrentTab(ItemType.MEMO);
                    // Both recognized tags use this same action to the home screen, and the single
                    // navigate call follows the switch.
                    action = new ActionOnlyNavDirections(io.github.dorvazo.cliptank.R.id.action_detail_fragment_to_home_fragment);
                    break;
                case "removeConfirm":
                    final DetailViewModel removeViewModel = this.getViewModel();
                    final ItemType removeItemType = this.getArgs().itemType;
                    int removeItemId = this.getArgs().itemId;
                    // The removal is launched in the activity's scope, which outlives this screen,
                    // and the navigation below does not wait for it to finish.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveItemCoroutine(removeItemType, removeViewModel, removeItemId, null));
                    action = new ActionOnlyNavDirections(io.github.dorvazo.cliptank.R.id.action_detail_fragment_to_home_fragment);
                    break;
                default:
                    return;
            }

            // The navigate call runs right after the coroutine is launched, not after it
            // completes.
            NavHostFragment.findNavController(this).navigate(action);
        }

    }

    /**
     * Declining either confirm dialog takes no action, and the screen stays open.
     */
    @Override
    public void onNegative(final DialogFragment dialog) {
    }

    @Override
    public void onEditConfirmed(final DialogFragment dialog, final String inputText) {
        // Type and id are read from the arguments when the edit is confirmed, so they name the
        // same item that onViewCreated loaded.
        final DetailViewModel viewModel = this.getViewModel();
        ItemType itemType = this.getArgs().itemType;
        int itemId = this.getArgs().itemId;
        // Unlike onPositive, the update runs in the view model's scope, which is cancelled when
        // that view model is cleared, and this screen stays open. inputText is passed on as given,
        // with no check for empty text here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateItemCoroutine(itemType, viewModel, itemId, inputText, null));
    }

    @Override
    public void onEditCancelled(final DialogFragment dialog) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree while the fragment itself may stay alive,
        // for example on the back stack.
        this.detailBinding = null;
    }

    public final DetailFragmentArgs getArgs() {
        // The first call triggers argument parsing through argsLazy, which fails with
        // IllegalStateException if the fragment has no arguments.
        return (DetailFragmentArgs)this.argsLazy.getValue();
    }

    public final DetailViewModel getViewModel() {
        // The first call creates or fetches the view model in this fragment's store, and later
        // calls return that same instance.
        return (DetailViewModel)this.viewModelLazy.getValue();
    }

    public final void showSnackbar(final String message, final boolean vibrate) {
        // Vibration needs both the caller's flag and the app setting. For example, vibrate true
        // with the setting off shows the message without a buzz.
        if (vibrate && AppSettings.isVibrationEnabled()) {
            Vibration.buzz();
        }

        // This reads detailBinding, so callers must be within the view's lifetime, between
        // onCreateView and onDestroyView.
        final FragmentDetailBinding binding = this.detailBinding;
        final FrameLayout root = binding.getRoot();
        SnackbarUtils.show(root, message, binding.buttonEdit, 0, 4);
    }
}
