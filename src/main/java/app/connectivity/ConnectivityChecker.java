/*
 * Reports whether the device has a network that is active, available and connected. It does this
 * through one shared instance that reads the system connectivity service from a static application
 * context, so appContext must be set before isNetworkAvailable is called.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    public ConnectivityManager connectivityManager;
    public boolean connected = false;
    public final static ConnectivityChecker instance = new ConnectivityChecker();
    static public Context appContext;

    public boolean isNetworkAvailable() {
        try {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            this.connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;
        } catch (Exception ex) {
            System.out.println("CheckConnectivity Exception: " + ex.getMessage());
            Log.v("connectivity", ex.toString());
        }
        // If anything throws, such as appContext still being null, the last stored value of
        // connected is returned; that value is false until a check succeeds.
        return connected;
    }

}
