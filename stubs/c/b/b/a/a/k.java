// Stand-in for the ad service's interstitial ad. There is no ad server here, so it never has an ad:
// each load reports "no fill" to the listener later, on the main looper.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public static final int ERROR_CODE_NO_FILL = 3;
    public c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Loads an ad. */
    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.p(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }
}
