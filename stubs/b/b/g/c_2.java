// Stand-in for the shrunk support library's context wrapper with a theme overlay; hands on to
// android.view.ContextThemeWrapper.
package b.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    /** The theme overlay resource that this wrapper's theme carries. */
    public int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
