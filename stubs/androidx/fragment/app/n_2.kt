// Thin class under a minified name: androidx.fragment.app.DialogFragment (fragment 1.3.6). D = parentFragment,
// n = arguments, r0 = dialog, m() = activity, o() = context; hooks V() = onStart, L() = onDestroyView;
// j0 = setArguments, s0 = show.
package androidx.fragment.app

import android.app.Dialog
import android.content.Context
import android.os.Bundle

open class n_2 : DialogFragment() {
    val D: Fragment? get() = parentFragment
    val n: Bundle? get() = arguments
    val r0: Dialog? get() = dialog
    fun m(): FragmentActivity? = activity
    fun o(): Context? = context
    open fun V() {}
    open fun L() {}
    override fun onStart() { super.onStart(); V() }
    override fun onDestroyView() { super.onDestroyView(); L() }
    fun j0(args: Bundle?) { arguments = args }
    fun s0(manager: FragmentManager, tag: String?) = show(manager, tag)
}
