// Stand-in for the shrunk support library's notification builder; builds an android.app.Notification.
package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i {
    private final Context context;
    private final String channelId;
    private CharSequence title, text;
    /** Its icon is the small icon. */
    public Notification k = new Notification();
    /** The content intent. */
    public PendingIntent f;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void c(CharSequence title) {
        this.title = title;
    }

    public void b(CharSequence text) {
        this.text = text;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(k.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .build();
    }
}
