/*
 * A Firebase messaging service that turns data payloads into a notification. onMessageReceived
 * hands any non-empty data map to sendNotification, which chooses an Intent from the "type" key,
 * optionally downloads an image, wraps the intent in a PendingIntent, ensures the channel exists
 * and posts the notification. Both methods catch every Exception and only log it, so a malformed
 * message ends with nothing shown.
 */
package net.dalsano.tech.torjoni.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import net.dalsano.tech.torjoni.R
import net.dalsano.tech.torjoni.ui.activitys.main.MainActivity
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class PushNotification : FirebaseMessagingService() {

    /**
     * Messages with an empty data map are ignored here, so a message carrying only a notification
     * part posts nothing from this method.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("Message data payload: ", remoteMessage.data.toString())
        try {
            val data = remoteMessage.data
            if (data.isNotEmpty()) {
                sendNotification(remoteMessage)
            }
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("Refreshed token: ", token)
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {

    }

    /**
     * Reads title, message, type, link and image from the data map. A message with no "type" key
     * throws at the !! and lands in the catch, so nothing is posted.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        try {

            val title = remoteMessage.data["title"]
            val message = remoteMessage.data["message"]
            var bitmap: Bitmap? = null
            // app_update opens the link in the com.android.vending package, link_visit opens
            // MainActivity carrying the link and a from-notification flag, event opens
            // MainActivity with no extras, and any other type yields null.
            val intent = when (remoteMessage.data["type"]!!) {
                "app_update" -> {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(remoteMessage.data["link"]))
                    intent.setPackage("com.android.vending")
                    intent
                }

                "link_visit" -> {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("INTENT_LINK", remoteMessage.data["link"])
                    intent.putExtra("INTENT_FROM_NOTIFICATION", true)
                    intent
                }

                "event" -> {
                    Intent(this, MainActivity::class.java)
                }

                else -> {
                    null
                }
            }
            if (intent == null) return
            // NEW_TASK is needed to start an activity from a service context, and together with
            // CLEAR_TASK it replaces any existing task so the target becomes its new root.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val imageUrl = remoteMessage.data["image"]
            // A missing or empty image key skips the download and leaves the notification without
            // a big picture.
            if (!imageUrl.isNullOrEmpty()) {
                // The download runs synchronously on the thread that delivered the message, so a
                // slow server delays the notification.
                bitmap = getBitmapFromURL(imageUrl)
            }
            // The request code is epoch milliseconds divided by 1000, i.e. seconds, so messages in
            // the same second share it. FLAG_ONE_SHOT lets the intent fire once; targeting API 31+
            // also requires a mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                this, (Date().time / 1000L % Int.MAX_VALUE).toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The channel id must match the one created below. DEFAULT_ALL turns on all
            // default sound, vibration and lights.
            val notificationBuilder =
                NotificationCompat.Builder(this, "torjoni_channel_01")
                    .setSmallIcon(R.drawable.ic_torjoni_logo_)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setFullScreenIntent(pendingIntent, true)
                    .setCategory(NotificationCompat.CATEGORY_EVENT)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(defaultSoundUri).setContentIntent(pendingIntent)
            // BigPictureStyle is set only when the image downloaded and decoded to a bitmap.
            if (bitmap != null) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                )
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26. Creating one again on every message is harmless
            // because an existing channel with the same id keeps the settings it already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "torjoni_channel_01", "torjoni",
                    NotificationManager.IMPORTANCE_HIGH
                )

                notificationManager.createNotificationChannel(channel)
            }
            // The id comes from the same seconds value as the request code. For example,
            // 12_345_678_001 ms and 12_345_678_999 ms both give id 12_345_678, so a second message
            // in that second replaces the first notification.
            notificationManager.notify(
                (Date().time / 1000L % Int.MAX_VALUE).toInt(),
                notificationBuilder.build()
            )
        } catch (e: Exception) {
            Log.e("Error", e.toString())
        }
    }

    /**
     * Returns null when the connection fails or the URL is malformed, since MalformedURLException
     * is an IOException. Other exceptions reach the catch in sendNotification.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            // use closes the stream after decoding. decodeStream returns null when the bytes are
            // not an image, which also leaves the notification without a picture.
            return input.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

}
