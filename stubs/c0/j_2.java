// Thin class under a minified name: androidx.core.app.NotificationCompat.Builder (fields o = notification's icon/when, g = content intent, b = actions; applied on a() = build()).
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class j_2 extends NotificationCompat.Builder {
    public final Notification o = new Notification();
    public PendingIntent g;
    public final ArrayList<NotificationCompat.Action> b = mActions;

    public j_2(Context context, String channelId) {
        super(context, channelId);
    }

    public void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    public void e(CharSequence title) {
        setContentTitle(title);
    }

    public void d(CharSequence text) {
        setContentText(text);
    }

    public Notification a() {
        setSmallIcon(o.icon);
        setWhen(o.when);
        setContentIntent(g);
        return build();
    }
}
