/*
 * Rebuilds a scheduled notification from the alarm's intent extras and posts it through
 * MyNotification.sendNotification.
 */
package com.selvalia.twsdk.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

/**
 * Posts the notification that [MyNotification] scheduled for later, when its alarm goes off.
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // An icon sent as bytes is decoded back into a bitmap; if the extra is absent the bitmap
        // is null.
        val icon = intent.getByteArrayExtra(MyNotification.FLAG_ICON_DATA_BITMAP)?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        MyNotification.sendNotification(
            intent.getCharSequenceExtra(MyNotification.FLAG_TITLE_CHAR_SEQUENCE) ?: "",
            intent.getCharSequenceExtra(MyNotification.FLAG_CONTENT_CHAR_SEQUENCE) ?: "",
            id = intent.getIntExtra(MyNotification.FLAG_ID_INT, -1),
            iconId = intent.getIntExtra(MyNotification.FLAG_ICON_ID_INT, -1),
            bitmap = icon
        )
    }
}
