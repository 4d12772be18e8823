/*
 * Builds high-priority, auto-cancelling big-text notifications that open an activity when tapped,
 * and returns them without posting them. Both public builders wrap an intent in a one-shot
 * PendingIntent, read the default channel id from resources and pass through the private builder.
 * On Android O and later, that builder also registers the channel, so the id it names exists
 * before the caller posts the result.
 */
package com.melvevio.localeconomies.app.common.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity

object NotificationUtil {
    fun showKYCNotification(
        context: Context,
        title: CharSequence,
        message: String,
        intent: Intent?
    ): Notification {
        // One-shot means this PendingIntent can be sent only once, and the caller's intent is used
        // unchanged.
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelId: String = context.resources.getString(R.string.default_notification_channel_id)
        return buildNotification(context, channelId, message, title, pIntent, createStyle(title, message))
    }

    fun makeResumingNotification(
        context: Context,
        title: CharSequence,
        message: String,
        parameters: Intent?
    ): Notification {
        val intent: Intent
        // The launcher intent below is used when no Intent is given or its dataString is null or
        // empty; otherwise the data URI becomes an ACTION_VIEW intent so the system resolves it.
        if (parameters == null || TextUtils.isEmpty(parameters.dataString)) {
            // No deep link: relaunch the app from its entry screen
            intent = Intent(context, OnBoardingActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK is required because a PendingIntent starts the activity outside any
            // existing activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent = Intent(Intent.ACTION_VIEW, parameters.data)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )

        val channelId: String = context.resources.getString(R.string.default_notification_channel_id)
        return buildNotification(context, channelId, message, title, pIntent, createStyle(title, message))
    }

    /**
     * Big-text style lets a long message expand beyond the single collapsed line.
     */
    private fun createStyle(title: CharSequence, message: String): NotificationCompat.Style {
        val style = NotificationCompat.BigTextStyle()
        style.setBigContentTitle(title)
        style.bigText(message)
        return style
    }

    private fun buildNotification(
        context: Context,
        channelId: String,
        message: String,
        title: CharSequence,
        notificationPendingIntent: PendingIntent?,
        bigNotificationStyle: NotificationCompat.Style?
    ): Notification {

        // setPriority and setDefaults only take effect below Android O; from O on, the channel's
        // importance decides how intrusive the notification is.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.app_notification)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setColor(ContextCompat.getColor(context, R.color.notification_icon_border_color))
            .setTicker(message)
            .setContentText(message)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND)
            .setContentIntent(notificationPendingIntent)
            .setStyle(bigNotificationStyle)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true).build()

        // The channel is created on every call; re-creating an existing id only refreshes its name
        // and description and leaves the user's importance settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: String = context.getString(R.string.default_notification_channel_name)
            val description: String = context.getString(R.string.default_notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        return notification
    }

}
