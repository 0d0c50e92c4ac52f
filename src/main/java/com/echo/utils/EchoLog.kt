/*
 * Debug logging that takes a fresh stack trace on every call to find the logging frame. It uses
 * that class's simple name as the tag and prefixes the message with file, line and method.
 */
package com.echo.utils

import android.util.Log
import com.selvalia.twsdk.util.EncryptDES

/**
 * Log lines name the place that logged them: the first caller outside this class and the classes
 * added with [addIgnore] (wrappers that only pass the call on).
 */
object EchoLog {
    private val ignores = mutableSetOf(EchoLog::class.java.name)

    fun addIgnore(className: String) {
        ignores.add(className)
    }

    fun log(vararg o: Any?) {
        val caller = caller()
        Log.d(tag(caller), where(caller) + join(o))
    }

    fun logIf(show: Boolean, vararg o: Any?) {
        if (show) {
            log(*o)
        }
    }

    /**
     * Logs with the stack trace of the call.
     */
    fun logStackTrace(vararg o: Any?) {
        val caller = caller()
        Log.d(tag(caller), where(caller) + join(o), Throwable())
    }

    /**
     * With encode set, the line is written DES-encoded (EncryptDES.eCode) rather than readable.
     */
    fun logWitheECode(encode: Boolean, tag: String, vararg o: Any?) {
        val text = where(caller()) + join(o)
        Log.d(tag, if (encode) EncryptDES.eCode(text) else text)
    }

    private fun caller(): StackTraceElement? {
        // Cutting at '$' makes lambdas and inner classes of an ignored class, such as Outer$1,
        // count as that class.
        return Throwable().stackTrace.firstOrNull { it.className.substringBefore('$') !in ignores }
    }

    private fun tag(caller: StackTraceElement?): String {
        // For example, com.a.LoginViewModel$1 becomes LoginViewModel. Longer names are cut to 23
        // characters, the older Android tag limit. With no caller the tag is EchoLog.
        return caller?.className?.substringAfterLast('.')?.substringBefore('$')?.take(23) ?: "EchoLog"
    }

    private fun where(caller: StackTraceElement?): String {
        return if (caller == null) "" else "(${caller.fileName}:${caller.lineNumber}) ${caller.methodName}: "
    }

    private fun join(o: Array<out Any?>): String {
        // Arrays are printed by content, because toString on an array shows only its type and
        // hash.
        return o.joinToString(", ") { if (it is Array<*>) it.contentToString() else it.toString() }
    }
}
