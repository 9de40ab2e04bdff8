package app.ui

import android.app.Application
import android.app.NotificationManager
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.R

/** The overlay service's notification channel and the manager that posts to it. */
object NotificationHelper {
    @JvmField
    var application: Application = MyApplication.getInstance()

    @JvmField
    var channelId: String = "overlay_service"

    @JvmField
    var channelName: CharSequence = application.getString(R.string.notification_channel_name)

    @JvmField
    var notificationManager: NotificationManager = application.getSystemService(NotificationManager::class.java)!!
}
