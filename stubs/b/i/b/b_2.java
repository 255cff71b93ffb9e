// Stand-in for the ad service's initialiser: there is no ad server here, so it does nothing.
package b.i.b;

import android.content.Context;

public class b_2 {
    public static void G(Context context, String appId) {
    }
}
