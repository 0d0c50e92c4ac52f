/*
 * Context-free helpers for app icon, app name and toasts. Each call fetches the Application object
 * anew through reflection.
 */
package com.echo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * App-wide helpers that need no set-up: the context is the running application.
 */
object EchoUtils {

    @SuppressLint("PrivateApi")
    fun getApplicationContext(): Context {
        // If currentApplication returns null, the cast to Context throws.
        return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }

    /**
     * An empty package name stands for this app.
     */
    fun getAppIcon(packageName: String): Drawable {
        val context = getApplicationContext()
        val pm = context.packageManager
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, and
        // nothing here catches it.
        return pm.getApplicationIcon(pm.getApplicationInfo(packageName.ifEmpty { context.packageName }, 0))
    }

    fun getAppName(packageName: String): String {
        val context = getApplicationContext()
        val pm = context.packageManager
        return pm.getApplicationLabel(pm.getApplicationInfo(packageName.ifEmpty { context.packageName }, 0)).toString()
    }

    fun showToast(msg: String?) {
        // A Toast must be made on the main thread. Calls from other threads re-post to this
        // method, which then takes the first branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { showToast(msg) }
        }
    }
}

/**
 * Unlike calling length directly, this accepts a null receiver and counts it as empty.
 */
fun CharSequence?.isNullOrEmpty(): Boolean {
    return this == null || this.length == 0
}
