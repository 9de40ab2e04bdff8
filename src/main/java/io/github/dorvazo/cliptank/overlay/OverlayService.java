/*
 * Keeps a foreground service alive that shows an overlay while none of this app's activities is in
 * front. onStartCommand either stops the service on a "STOP" extra or posts the foreground
 * notification. On the first start it also registers for this application's activity lifecycle
 * callbacks and creates the OverlayController. A paused activity shows the overlay, a resumed one
 * hides it, and a configuration change rebuilds a visible overlay. onDestroy undoes the
 * registration and clears the shared overlayServiceRunning flag.
 */
package io.github.dorvazo.cliptank.overlay;

import kotlin.NotImplementedError;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.app.NotificationCompat;

import app.clipboard2.AppSettings;

import app.ui.NotificationHelper;
import app.ui.OverlayController;

import io.github.dorvazo.cliptank.MainActivity;
import io.github.dorvazo.cliptank.MyApplication;
import io.github.dorvazo.cliptank.R;

public final class OverlayService extends Service implements Application.ActivityLifecycleCallbacks {
  public OverlayController overlayController;

  @Override
  public IBinder onBind(Intent intent) {
    throw new NotImplementedError("An operation is not implemented: "
        + "Return the communication channel to the service.");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as on a sticky restart, is handled as a normal start.
    String type = (intent == null) ? null : intent.getStringExtra("TYPE");
    // The notification's stop action sends this extra back here; START_NOT_STICKY keeps the system
    // from restarting the service.
    if ("STOP".equals(type)) {
      stopSelf();
      AppSettings.setOverlayActive(false);
      return START_NOT_STICKY;
    }
    String channelId = NotificationHelper.channelId;
    NotificationChannel channel = new NotificationChannel(channelId, NotificationHelper.channelName,
        NotificationManager.IMPORTANCE_MIN);
    channel.setShowBadge(false);
    NotificationHelper.notificationManager.createNotificationChannel(channel);

    Application application = NotificationHelper.application;
    Intent openIntent = new Intent(application, MainActivity.class);
    // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK makes
    // MainActivity the root of a fresh task.
    openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    PendingIntent openPendingIntent = PendingIntent.getActivity(application, 0, openIntent,
        PendingIntent.FLAG_IMMUTABLE);
    Intent stopIntent = new Intent(application, OverlayService.class);
    stopIntent.putExtra("TYPE", "STOP");
    PendingIntent stopPendingIntent = PendingIntent.getService(application, 0, stopIntent,
        PendingIntent.FLAG_IMMUTABLE);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channelId);
    builder.setAutoCancel(false);
    builder.setSmallIcon(R.drawable.my_notification_icon);
    builder.setContentIntent(openPendingIntent);
    builder.setContentTitle(application.getString(R.string.notification_title));
    builder.setContentText(application.getString(R.string.notification_text));
    builder.setWhen(System.currentTimeMillis());
    String stopLabel = application.getString(R.string.notification_stop);
    builder.addAction(R.drawable.ic_baseline_assignment_24, stopLabel, stopPendingIntent);
    final Notification notification = builder.build();
    // The fixed id 1 means a repeated start updates the same notification rather than posting a
    // second one.
    startForeground(1, notification);

    // This is undone in onDestroy. Without that, callbacks would keep reaching a destroyed
    // service.
    // A second start keeps the running controller and its one registration.
    if (overlayController == null) {
      getApplication().registerActivityLifecycleCallbacks(this);
      overlayController = new OverlayController(this);
    }
    // Set on every non-stop start and cleared only in onDestroy.
    MyApplication.getInstance().overlayServiceRunning = true;
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    getApplication().unregisterActivityLifecycleCallbacks(this);
    overlayController.removeOverlay();
    overlayController = null;
    MyApplication.getInstance().overlayServiceRunning = false;
    super.onDestroy();
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // debugMode is a one-shot flag: the old overlay is removed and a new controller built, then
    // the flag is cleared so the rebuild happens once.
    if (MyApplication.getInstance().debugMode) {
      overlayController.removeOverlay();
      overlayController = null;
      overlayController = new OverlayController(this);
      MyApplication.getInstance().debugMode = false;
    }

    // Runs on each pause of any of this app's activities.
    overlayController.showOverlay();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Only a visible overlay is rebuilt; the new controller is created from the service after the
    // change.
    if (overlayController.shown) {
      overlayController.removeOverlay();
      overlayController = null;
      overlayController = new OverlayController(this);
      overlayController.showOverlay();
    }
  }

  /**
   * Only pause and resume drive the overlay; this and the other empty callbacks exist to satisfy
   * the interface.
   */
  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Hides the view without removing it; touch listeners are detached and busy state cleared
    // first.
    if (overlayController.shown) {
      overlayController.binding.root.setOnTouchListener(null);
      overlayController.binding.cardView.setOnTouchListener(null);
      overlayController.setBusy(false);
      View view = overlayController.binding.root;
      view.setVisibility(View.GONE);

      // With shown false, onConfigurationChanged skips rebuilding while an activity is in front.
      overlayController.shown = false;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity,
                                          Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
