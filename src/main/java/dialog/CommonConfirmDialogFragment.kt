package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.n_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * confirmation dialog fragment
 */
class ConfirmDialogFragment : n_2() {
    /*
    * receives the button results
    */
    interface ConfirmDialogListener {
        fun onPositive(fragment: DialogFragment)

        fun onNegative(fragment: DialogFragment)
    }

    var listener: ConfirmDialogListener? = null

    /**
     * A host that does not implement ConfirmDialogListener makes attach fail here. The cast
     * error is rethrown with the context in its message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = D as ConfirmDialogListener
        } catch (e: ClassCastException) {
            // The host does not implement the listener
            throw ClassCastException("$context must implement ConfirmDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // extract data from arguments
        val message = n?.getString("MESSAGE")
        // A missing argument leaves its label null, and the null is passed to the builder
        // unchanged.
        val positiveButtonMsg = n?.getString("POSITIVE_BUTTON")
        val negativeButtonMsg = n?.getString("NEGATIVE_BUTTON")

        // Throws IllegalStateException when m() returns null.
        return m()?.let {
            // Set context from activity
            val builder = MaterialAlertDialogBuilder(it)
            // Set message
            builder.setMessage(message)
            // Link buttons and listeners
            builder.setPositiveButton(positiveButtonMsg, PositiveClickListener(this))
            builder.setNegativeButton(negativeButtonMsg, NegativeClickListener(this))
            // Build dialog
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
