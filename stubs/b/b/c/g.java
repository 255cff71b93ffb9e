// Stand-in for the shrunk support library's alert dialog and its builder; hands on to
// android.app.AlertDialog.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g extends AlertDialog {

    protected g(Context context) {
        super(context);
    }

    /** The builder's parameters: title and the Quit (positive), "no" (negative) and Share (neutral) buttons. */
    public static class Params {
        public Context a;
        public CharSequence d, f, h, j;
        public DialogInterface.OnClickListener g, i, k;
    }

    public static class a_2 {
        public final Params a = new Params();

        public a_2(Context context) {
            a.a = context;
        }

        public g a() {
            g dialog = new g(a.a);
            dialog.setTitle(a.d);
            dialog.setButton(BUTTON_POSITIVE, a.f, a.g);
            dialog.setButton(BUTTON_NEGATIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEUTRAL, a.j, a.k);
            return dialog;
        }
    }
}
