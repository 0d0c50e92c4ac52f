/*
 * Tracks per-call-site state keyed by the text of the caller's stack frame. A throttle lets a call
 * through only when more than THROTTLE_MS has passed since that site's last pass. A test reports
 * whether a receiver's hash equals what the same site saw on its last call, and stack dumps are
 * stored under caller-chosen flags.
 */
package app.databinding;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.util.CommonUtils;

import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.Pair;

object CallTraceGuard {
    const val THROTTLE_MS = 500  //节流间隔时间

    /**
     * 节流。判断短时间内(500ms)是否多次调用
     */
    @JvmStatic
    fun isThrottlePassed(): Boolean {
        val traceElement = Throwable().stackTrace
        // Frame 1 is the caller, and its text includes method and line, so each call site has its
        // own timer.
        val invokeMethod = traceElement[1].toString()

        val lastInvokeTime = lastInvokeTimes[invokeMethod] ?: 0L
        val currentTime = System.currentTimeMillis()
        val intervalTime = currentTime - lastInvokeTime
        CommonUtils.log(invokeMethod, "lastInvokeTime", lastInvokeTime, "intervalTime", intervalTime, intervalTime > THROTTLE_MS)
        // Only a pass stores the time: after a pass at 0 ms, calls at 300 and 500 fail and one at
        // 600 passes.
        return if (intervalTime > THROTTLE_MS) {
            lastInvokeTimes[invokeMethod] = currentTime
            true
        } else {
            false
        }
    }

    private val lastInvokeTimes = HashMap<String, Long>()

    /*对象hashcode与最近一次调用的值缓存*/
    private val changeMaps = HashMap<String, Pair<Int, Int>>()

    //调用链日志缓存
    private val traceLogs = HashMap<String, String>()

    //记录调用链堆栈过程
    fun recordTrace(flag: String) = synchronized(changeMaps) {
        val traceElement = Throwable().stackTrace
        val s = StringBuilder("${Thread.currentThread().name} ${Thread.currentThread().id}")
        var arr = "➨"
        traceElement.forEach {
            arr += "➨"
            s.append("\n$arr$it")
        }
        traceLogs[flag] = s.toString()
    }

    fun getTrace(flag: String) = traceLogs[flag] ?: ""


    /*对象与上次调用时相比是否未改变 */
    fun Any.checkChanged(withHash: Boolean = false): Boolean = synchronized(changeMaps) {
        val traceElement = Throwable().stackTrace
        val invokeMethod = traceElement.drop(1).first { !it.methodName.endsWith("\$default") }.toString()

        // A first call from a site compares against 0, so it returns true only if that hash is 0;
        // a withHash false call stores 0 as the second value.
        val lastChange = changeMaps[invokeMethod] ?: Pair(0, 0)
        val currentChange = Pair(this.hashCode(), if (withHash) Gson().toJson(this).hashCode() else 0)
        changeMaps[invokeMethod] = currentChange

        EchoLog.log(invokeMethod, lastChange, currentChange)
        if (withHash) {
            lastChange.second == currentChange.second
        } else {
            lastChange.first == currentChange.first
        }
    }

    val lastInvokeTimesMap get() = lastInvokeTimes
}
