package dialog

import android.content.DialogInterface

/** Confirm dialog's "yes": tells the host. */
class PositiveClickListener(private val fragment: ConfirmDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.listener?.onPositive(fragment)
    }
}

/** Confirm dialog's "no": tells the host. */
class NegativeClickListener(private val fragment: ConfirmDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.listener?.onNegative(fragment)
    }
}

/** Edit dialog's "save": hands the text to the host. */
class EditPositiveClickListener(private val fragment: EditDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.listener?.onEditConfirmed(fragment, fragment.binding!!.editText.text.toString())
    }
}

/** Edit dialog's "close": tells the host. */
class EditNegativeClickListener(private val fragment: EditDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.listener?.onEditCancelled(fragment)
    }
}

/** Restore dialog's OK: hands the checked item types to the host. */
class RestorePositiveClickListener(private val fragment: RestoreConfirmDialogFragment, private val checkedItems: BooleanArray) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.listener?.onRestoreItemsSelected(checkedItems)
    }
}

/** Restore dialog's cancel: nothing to do. */
class RestoreNegativeClickListener(private val fragment: RestoreConfirmDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
