/*
 * Builds and posts a high-importance chat notification from a title and body, using the
 * application context held by App.instance. showNotification packs the title and the messaging
 * push type into an intent for StartActivity, wraps it in a one-shot PendingIntent, makes sure the
 * channel exists through createChannel and posts the notification under a time-based id. Tapping
 * the notification starts StartActivity, whose onCreate reads those extras back by the same keys
 * and routes to the chat.
 */
package com.lanmenia.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.lanmenia.app.app.App
import java.util.Calendar

abstract class NotificationHelper {

    companion object {

        fun showNotification(title: String, body: String) {

            // The current time in milliseconds, cut to its low 32 bits by toInt, is both the
            // notification id and the request code, so calls made in different milliseconds post
            // separate notifications instead of replacing one another.
            val notificationId = Calendar.getInstance().timeInMillis.toInt()

            val intent = Intent(App.instance.applicationContext, StartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // StartActivity treats any non-empty push type other than the CHANNEL_OTHER id as a
            // chat push, so this value sends the tap straight on to ChatActivity; that path also
            // requires the title extra set below.
            intent.putExtra(StartActivity.pushTypeKey, MyFirebaseMessagingService.PushChannel.CHANNEL_MESSAGING.channelId)
            intent.putExtra(StartActivity.conversationIdKey, 111)
            intent.putExtra(StartActivity.conversationTitleKey, title)

            // FLAG_IMMUTABLE is mandatory when targeting API 31 and up. FLAG_ONE_SHOT allows the
            // intent to be sent only once. The notification id as request code keeps each
            // notification's intent, with its own extras, apart from the others.
            val pendingIntent = PendingIntent.getActivity(App.instance.applicationContext,
                                                          notificationId,
                                                          intent,
                                                          PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = App.instance.applicationContext.resources.getString(R.string.channel_name_others)
            val notificationManager =
                App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Runs on every call; a repeated createNotificationChannel with the same id does not
            // add a second channel, so taking the id from a string resource keeps one channel
            // across calls.
            createChannel(channelId, "Additional messages", notificationManager)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(App.instance.applicationContext, channelId)
                                                        .setColor(App.instance.applicationContext.resources.getColor(R.color.primary,
                                                                                                                     null))
                                                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                                                        .setContentText(body)
                                                        .setContentTitle(title)
                                                        .setAutoCancel(true)
                                                        .setSound(soundUri)
                                                        .setContentIntent(pendingIntent)

            notificationManager.notify(notificationId, notificationBuilder.build())
        }

        private fun createChannel(id: String, name: String, notificationManager: NotificationManager) {

            val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

}
