/*
 * Posts local notifications on a silent channel, either immediately or later through an
 * AlarmManager broadcast. sendNotification gives up when notifications are disabled or both texts
 * are empty, then builds the notification with an icon fallback, a tap intent that opens the app's
 * launch activity and the channel id. A time still in the future goes to delay, which packs the
 * fields into a broadcast Intent under the public FLAG_ keys and arms an RTC_WAKEUP alarm for it.
 * Ids below zero are replaced by a value taken from the current time.
 */
package com.selvalia.twsdk.util

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import com.echo.utils.EchoLog
import com.echo.utils.EchoUtils
import com.selvalia.twsdk.R
import java.io.ByteArrayOutputStream

/**
 * 可发送送定时通知
 */
object MyNotification {

    const val FLAG_TITLE_CHAR_SEQUENCE = "FLAG_TITLE_CHAR_SEQUENCE"
    const val FLAG_CONTENT_CHAR_SEQUENCE = "FLAG_CONTENT_CHAR_SEQUENCE"
    const val FLAG_ID_INT = "FLAG_ID_INT"
    const val FLAG_ICON_ID_INT = "FLAG_ICON_ID_INT"
    const val FLAG_ICON_DATA_BITMAP = "FLAG_ICON_DATA_BITMAP"

    private const val FLAG_ACTION = "SelvaLia.Notification"

    /**
     * Both services are looked up through the application context on every call, so no Activity is
     * held.
     */
    private fun getAlarmManager(): AlarmManager? {
        return EchoUtils.getApplicationContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    }

    private fun getNotificationManager(): NotificationManager? {
        return EchoUtils.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    /**
     * On API 26 and above this creates the group and the silent channel and, when a builder is
     * given, points it at the channel; on older versions it does nothing.
     */
    private fun addChannelForNotificationBuilder(manager: NotificationManager,builder: NotificationCompat.Builder?, id:String, name:String,channelId: String, channelName: CharSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannelGroup = NotificationChannelGroup(id, name)
            manager.createNotificationChannelGroup(mChannelGroup)

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, channelName, importance)
            mChannel.group = id
            val CHANNEL_ID = channelId

            // 静默通知：无角标、无灯光、无声音、无振动
            mChannel.setShowBadge(false)
            mChannel.enableLights(false)
            mChannel.setSound(null, null)
            mChannel.enableVibration(false)
            // A pattern holding a single zero, as a further way of keeping this channel from
            // vibrating.
            mChannel.vibrationPattern = longArrayOf(0)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            manager.createNotificationChannel(mChannel)
            if (null != builder) {
                builder.setChannelId(CHANNEL_ID)
            }
        }
    }

    /**
     * Any id of zero or less, including the default, clears all of this app's notifications
     * instead of one.
     */
    fun cancel(id:Int = 0){
        if (id>0){
            getNotificationManager()?.cancel(id)
        }else{
            getNotificationManager()?.cancelAll()
        }
    }

    /**
     * Before API 24 notifications are assumed enabled; from API 24 a missing manager counts as
     * disabled.
     */
    fun isNotificationEnabled():Boolean{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getNotificationManager()?.areNotificationsEnabled() == true
        }else{
            return true
        }
    }

    /**
     * 发送通知
     * [time] <= 0发送立即通知
     * [id] 避免通知重复显示 进行唯一id设置
     * [title] 标题
     * [content] 内容
     * [time] 定时时间 毫秒
     * [id] 通知id
     * [iconId] 图标id
     * [bitmap] 图片 icon
     */
    fun sendNotification(
        title: CharSequence,
        content: CharSequence,
        time: Long = -1,
        id: Int = -1,
        iconId: Int = -1,
        bitmap: Bitmap? = null
    ) {

        val SDK_INT: Int = Build.VERSION.SDK_INT
        if (!isNotificationEnabled()){
            EchoLog.log("! isNotificationEnabled() !!!!!!")
            return
        }
        // Only both texts being empty stops the call; a title or a body alone is still posted.
        if (title.isEmpty() && content.isEmpty()){
            EchoLog.log("title.isEmpty()&&content.isEmpty()")
            return
        }
        val applicationContext: Context = EchoUtils.getApplicationContext()
        var builder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext)
        builder.setContentText(content)
        builder.setContentTitle(title)
        // Icon priority: resource id above zero, then the bitmap on API 23+, then ic_gh_login; for
        // example iconId -1 with no bitmap falls through to ic_gh_login.
        if (iconId > 0) {
            builder.setSmallIcon(iconId)
        } else {
            if (bitmap != null && SDK_INT >= Build.VERSION_CODES.M) {
                builder.setSmallIcon(IconCompat.createWithBitmap(bitmap))
            } else {
                builder.setSmallIcon(R.drawable.ic_gh_login)
            }
        }

        // Tapping opens the app's own launcher activity; request code 0 is shared, so every
        // notification gets the same tap target.
        val intent2 = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        val target =
            if (SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(applicationContext, 0, intent2, PendingIntent.FLAG_IMMUTABLE)
        else PendingIntent.getActivity(applicationContext, 0, intent2, 0)
        builder.setContentIntent(target)


        getNotificationManager()?.apply {

            // The channel is created before build() so the built notification carries its channel
            // id.
            addChannelForNotificationBuilder(this,builder, "ghSDK", "ghSDK", "user", "user")

        }

        val temp = System.currentTimeMillis()
        var notifyId = id
        if (notifyId < 0) {
            // toInt keeps only the low 32 bits, so a time of 5_000_000_000 ms would give the id
            // 705032704, and other times can give negative ids.
            notifyId = temp.toInt()
        }
        // A time at or before now, including the default -1, posts at once; only a later time is
        // scheduled.
        if (time <= temp) {
            getNotificationManager()?.notify(notifyId, builder.build())
        } else {
            // The resolved notifyId is passed on, so the alarm and the later notification share
            // the same id.
            delay(title,content,time = time, notifyId,iconId,bitmap)
        }

    }

    private fun delay(title: CharSequence, content: CharSequence, time: Long, id:Int, iconId: Int = -1,bitmap: Bitmap? = null){
        // The custom action is limited to this app's package, so only its own receivers get the
        // broadcast.
        val intent = Intent(FLAG_ACTION)
        intent.setPackage(EchoUtils.getApplicationContext().packageName)

        intent.putExtra(FLAG_TITLE_CHAR_SEQUENCE, title)
        intent.putExtra(FLAG_CONTENT_CHAR_SEQUENCE, content)
        intent.putExtra(FLAG_ID_INT, id)
        intent.putExtra(FLAG_ICON_ID_INT, iconId)

        if (bitmap!=null) {
            try {
                val baos = ByteArrayOutputStream()
                // The bitmap travels as PNG bytes; if compression throws, the error is logged and
                // the alarm is still set without icon data.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                intent.putExtra(FLAG_ICON_DATA_BITMAP, baos.toByteArray())
            }catch (ex:Throwable){
                ex.printStackTrace()
                EchoLog.log(ex.message)
            }
        }

        // One alarm per notification id, carrying this notification's texts
        val pendingIntent =
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getBroadcast(
                EchoUtils.getApplicationContext(),
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            else PendingIntent.getBroadcast(EchoUtils.getApplicationContext(), id, intent , PendingIntent.FLAG_UPDATE_CURRENT)


        // The time is a wall-clock value in milliseconds, as from System.currentTimeMillis, and
        // RTC_WAKEUP wakes the device to deliver it; from API 19 on, set may fire somewhat late.
        getAlarmManager()?.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }


}
