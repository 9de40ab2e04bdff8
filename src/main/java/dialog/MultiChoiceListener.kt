/*
 * Records each checkbox toggle in the array shared with the restore dialog. The positive button
 * stays enabled only while at least one entry is checked, so unchecking the last checked entry of
 * the two disables it.
 */
package dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class MultiChoiceListener(
    private val checkedItems: BooleanArray,
    private val fragment: RestoreConfirmDialogFragment
) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(
        dialogInterface: DialogInterface?,
        which: Int,
        isChecked: Boolean
    ) {
        checkedItems[which] = isChecked
        val anyChecked = checkedItems.any { it }
        fragment.setPositiveButtonEnabled(
            dialogInterface as AlertDialog,
            anyChecked
        )
    }
}
