package net.dalsano.tech.torjoni.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity

/**
 * The ongoing notification that tells how many incognito tabs are open; tapping it brings the app
 * back.
 */
class IncognitoNotification(
    private val context: Context,
    private val notificationManager: NotificationManager
) {

    /**
     * Posts the notification, or updates it in place, with the given number of incognito tabs.
     */
    fun show(number: Int) {
        // Channels exist only from API 26. Low importance: the notification stays without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, context.getString(R.string.incognito),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = context.getString(R.string.notification_incognito_running_description)
            notificationManager.createNotificationChannel(channel)
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 0, MainActivity.createIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_incognito)
            .setContentTitle(
                context.resources.getQuantityString(
                    R.plurals.notification_incognito_running_title, number, number
                )
            )
            .setContentText(context.getString(R.string.notification_incognito_running_message))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun hide() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "torjoni_channel_incognito"
        private const val NOTIFICATION_ID = 1001
    }
}
