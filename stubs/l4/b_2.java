// Thin class under a minified name: com.google.android.material.dialog.MaterialAlertDialogBuilder (material 1.4.0).
// Its minified params field a (AlertController.AlertParams: f message, d title, o view, l/p/q/t multi-choice items)
// is applied by a() (= create()); i = setPositiveButton, h = setNegativeButton, j = setView.
package l4;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    public final Params a = new Params();

    public static final class Params {
        public CharSequence f;
        public CharSequence d;
        public View o;
        public CharSequence[] l;
        public boolean[] p;
        public boolean q;
        public DialogInterface.OnMultiChoiceClickListener t;
    }

    public b_2(Context context) { super(context); }

    public b_2 i(CharSequence text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); return this; }
    public b_2 h(CharSequence text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); return this; }
    public b_2 j(View view) { setView(view); return this; }

    public AlertDialog a() {
        if (a.f != null) setMessage(a.f);
        if (a.d != null) setTitle(a.d);
        if (a.o != null) setView(a.o);
        if (a.q) setMultiChoiceItems(a.l, a.p, a.t);
        return create();
    }
}
