// Thin class under a minified name: androidx.core.app.NotificationCompat.Action.
package c0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class h_2 extends NotificationCompat.Action {
    public h_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
