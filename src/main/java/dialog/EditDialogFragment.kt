package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.n_2
import androidx.viewbinding.ViewBindings
import databinding.EditDialogBinding
import io.github.dorvazo.cliptank.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/*
* Edit Dialog
*/
class EditDialogFragment : n_2(), TextWatcher {
    interface EditDialogListener {
        /**
         * Called when the edit is confirmed.
         * @param text Edited text.
         */
        fun onEditConfirmed(fragment: DialogFragment, text: String)

        /**
         * Called when the edit is cancelled.
         */
        fun onEditCancelled(fragment: DialogFragment)
    }

    var listener: EditDialogListener? = null
    var binding: EditDialogBinding? = null

    // The host receives the dialog events through the listener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = D as EditDialogListener
        } catch (e: ClassCastException) {
            // The host doesn't implement the interface, throw exception
            throw ClassCastException("$context must implement EditDialogListener")
        }
    }

    /**
     * The positive button is disabled here even when EDIT_INPUT_TEXT filled the field. Only
     * afterTextChanged enables it again.
     */
    override fun V() {
        super.V()
        (r0 as AlertDialog).getButton(
            AlertDialog.BUTTON_POSITIVE
        ).isEnabled = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(incomingText: Editable?) {
        // This also runs for the setText call in onCreateDialog. The null check skips any call
        // made while r0 is null.
        if (r0 != null) {
            // The button is enabled exactly when the field is non-empty. Whitespace-only text
            // counts as non-empty.
            val text = incomingText.toString()
            (r0 as AlertDialog).getButton(
                AlertDialog.BUTTON_POSITIVE
            ).isEnabled = text.isNotEmpty()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(o())
        // Inflate the layout and bind its views
        val view = inflater.inflate(R.layout.edit_dialog, null, false)
        // Creation fails with the resource name if the layout has no edit_text view.
        val editTextView = ViewBindings.findChildViewById<EditText>(view, R.id.edit_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.edit_text)
            )
        val binding = EditDialogBinding(view as ConstraintLayout, editTextView)
        // Input interface view association processing
        this.binding = binding
        // message
        val message = n?.getString("MESSAGE")
        // label of the positive button
        val positiveButtonMsg = n?.getString("POSITIVE_BUTTON")
        // label of the negative button
        val negativeButtonMsg = n?.getString("NEGATIVE_BUTTON")
        // editing text body
        val editText = n?.getString("EDIT_INPUT_TEXT")
        // set field watcher
        binding.editText.addTextChangedListener(this)
        // Sets the input field to the string passed in the argument
        binding.editText.setText(editText)

        return m()?.let {
            // Set context from activity
            val builder = MaterialAlertDialogBuilder(it)
            // Set custom view
            builder.setView(binding.root)
            // Set message
            builder.setMessage(message)
            // Link button and listener
            builder.setPositiveButton(positiveButtonMsg, EditPositiveClickListener(this))
            builder.setNegativeButton(negativeButtonMsg, EditNegativeClickListener(this))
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
