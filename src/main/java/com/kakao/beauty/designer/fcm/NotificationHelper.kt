/*
 * Sets up the notification channel group and default channel, and posts notifications built from a
 * PushMessage. Callers run createNotificationChannels before showNotification so that the channel
 * passed to the builder exists on API 26 and above. Older versions skip channels entirely.
 */
package com.kakao.beauty.designer.fcm

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.kakao.beauty.designer.ui.notificationIcon
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.model.designer.PushMessage

object NotificationHelper {
    const val CHANNEL_GROUP_ID = "KakaohairshopDesigner"
    const val DEFAULT_CHANNEL_GROUP_NAME = "알림 유형"
    const val DEFAULT_CHANNEL_ID = "Normal"
    const val DEFAULT_CHANNEL_NAME = "일반 알림"
    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The group is registered first because the channel created next refers to this
            // group's id.
            val channelGroup = NotificationChannelGroup(CHANNEL_GROUP_ID, DEFAULT_CHANNEL_GROUP_NAME)
            getNotificationManager(context).createNotificationChannelGroup(channelGroup)
            createNotificationChannel(context, CHANNEL_GROUP_ID, DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME)
        }
    }

    @TargetApi(26)
	fun createNotificationChannel(context: Context, group: String, channelId: String, description: String) {
		// The description argument serves as both the visible channel name and its description
		// text.
		val channel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_DEFAULT).apply {
			this.description = description
			this.group = group
			enableLights(true)
			lightColor = context.getColor(R.color.blue)
			// The platform reads the pattern as alternating off/on milliseconds: wait 100, vibrate
			// 200, wait 200, vibrate 300.
			vibrationPattern = longArrayOf(100, 200, 200, 300)
			lockscreenVisibility = Notification.VISIBILITY_PUBLIC
		}

		getNotificationManager(context).createNotificationChannel(channel)
	}

    fun showNotification(
        context: Context,
        notifyId: Int,
        channel: String,
        message: PushMessage,
        pendingIntent: PendingIntent
    ) {
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Before API 26 the builder takes no channel, so the channel argument is unused.
            NotificationCompat.Builder(context, channel)
        } else {
            NotificationCompat.Builder(context)
		}.apply {
			setSmallIcon(R.drawable.ic_push)
			// notificationIcon() must resolve to a bitmap drawable, since the cast to
			// BitmapDrawable requires it.
			setLargeIcon((ContextCompat.getDrawable(context, message.notificationIcon()) as BitmapDrawable).bitmap)
			// TextUtils.isEmpty treats null and "" alike, so either one falls back to the
			// application name.
			setContentTitle(if (TextUtils.isEmpty(message.title)) context.getString(R.string.application_name) else message.title)
			setContentText(message.content)
			setAutoCancel(true)
			setTicker(message.content)
			setSound(defaultUri)
			setContentIntent(pendingIntent)
		}

		// Posting with an id that is already showing replaces that notification.
		getNotificationManager(context).notify(notifyId, notificationBuilder.build())
    }
}
