// Stand-in for the shrunk support library's activity base class; hands on to android.app.Activity.
package b.b.c;

import android.app.Activity;

public class h extends Activity {
}
