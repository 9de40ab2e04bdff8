package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.n_2
import androidx.viewbinding.ViewBindings
import databinding.RestoreConfirmBinding
import io.github.dorvazo.cliptank.R
import io.github.dorvazo.cliptank.common.enums.ItemType
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * restore confirmation dialog fragment
 */
class RestoreConfirmDialogFragment : n_2() {
    interface RestoreConfirmListener {
        fun onRestoreItemsSelected(checkedItems: BooleanArray)
    }

    var listener: RestoreConfirmListener? = null
    var binding: RestoreConfirmBinding? = null

    override fun V() {
        super.V()
        // Nothing starts checked, so the positive button begins disabled. MultiChoiceListener
        // enables it once any item is checked.
        setPositiveButtonEnabled(r0 as AlertDialog, false)
    }

    fun setPositiveButtonEnabled(dialog: AlertDialog, enabled: Boolean) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = enabled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(o())
        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.restore_confirm_dialog, null, false)
        // Creation fails with the resource name if the layout has no text_view_warning_note view.
        val warningNoteView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_warning_note)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.text_view_warning_note)
            )
        val binding = RestoreConfirmBinding(view as ConstraintLayout, warningNoteView)
        // Input interface view association processing
        this.binding = binding
        // title
        val title = n?.getString("TITLE")
        // warning note
        val warningNote = n?.getString("WARNING_NOTE")
        // positive button label
        val positiveButtonMsg = n?.getString("POSITIVE_BUTTON")
        // negative button label
        val negativeButtonMsg = n?.getString("NEGATIVE_BUTTON")
        // restore items array
        val items = arrayOf(ItemType.CLIPBOARD.displayName, ItemType.MEMO.displayName)

        // checked state of each item
        val checkedItems = booleanArrayOf(false, false)
        // A missing WARNING_NOTE argument leaves the text view empty.
        binding.textView.text = warningNote

        return m()?.let {
            // Set context from activity
            val builder = MaterialAlertDialogBuilder(it)
            // Set custom view, title and multi-choice items
            builder.setView(binding.root)
            builder.setTitle(title)
            // The listener writes into checkedItems in place rather than into a copy.
            val multiChoiceListener = MultiChoiceListener(checkedItems, this@RestoreConfirmDialogFragment)
            // items and checkedItems are index-aligned: index 0 is CLIPBOARD and index 1 is MEMO.
            // The same array goes to setMultiChoiceItems, MultiChoiceListener and
            // RestorePositiveClickListener, so the positive handler reads the choices as last
            // toggled. Reordering items without reordering checkedItems would mismatch the
            // selections.
            builder.setMultiChoiceItems(items, checkedItems, multiChoiceListener)
            // Link button and listener
            builder.setPositiveButton(
                positiveButtonMsg,
                RestorePositiveClickListener(this@RestoreConfirmDialogFragment, checkedItems)
            )
            builder.setNegativeButton(
                negativeButtonMsg,
                RestoreNegativeClickListener(this@RestoreConfirmDialogFragment)
            )
            // Build screen
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Clears binding, so any later access must handle null.
     */
    override fun L() {
        super.L()
        binding = null
    }
}
