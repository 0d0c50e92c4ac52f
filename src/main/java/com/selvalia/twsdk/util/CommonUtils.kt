/*
 * Gathers the SDK's stand-alone helpers: picking an image through an intermediate activity, saving
 * or downloading bitmaps, converting timestamps, resolving file paths against the media store,
 * checking input with regexes, and thin wrappers over EchoLog. The picker path runs in order:
 * pickOnePic asks EmptyFragmentActivity to launch PickerLaunchFragment, which calls pickerShare,
 * and the activity result is routed back through isPickerBack, which resumes the suspended
 * coroutine. The only mutable shared state is count, which debugSwitch, testPic and testName all
 * advance, so calls to one shift the values the others return.
 */
package com.selvalia.twsdk.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.echo.utils.EchoLog
import com.echo.utils.EchoUtils
import com.selvalia.twsdk.GhSDK
import com.selvalia.twsdk.R
import com.selvalia.twsdk.network.DataCallBack
import com.selvalia.twsdk.network.ResponseMessage
import com.selvalia.twsdk.network.StateCallBack
import app.sdk.ScreenShotHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

object CommonUtils {
    /**
     * Shared counter: debugSwitch and testName increment it before reading, testPic reads it and
     * then increments it.
     */
    var count = 0

    // Timestamps below this value are treated as seconds rather than milliseconds
    val minTimeMillis: Long = Math.pow(10.0, 12.0).toLong()

    init {
        // Runs once, when the object is first touched, so the class name is registered with
        // EchoLog before any helper here logs.
        EchoLog.addIgnore(CommonUtils::class.java.name)
    }

    /**
     * Starts the document picker for local files. Its result comes back to the activity's
     * onActivityResult with REQUEST_PICKER, which isPickerBack expects.
     */
    fun pickerShare(activity: Activity, multiple: Boolean = true) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*","video/*"))
        activity.startActivityForResult(
            Intent.createChooser(intent, null),
            REQUEST_PICKER
        )
    }

    /**
     * The request code that pickerShare sends and isPickerBack matches; the two must stay equal.
     */
    private const val REQUEST_PICKER = 1011

    /**
     * Returns false without calling the callback when the request code is not the picker's. For
     * the picker's code, the callback and the return value both report whether a result intent
     * arrived. resultCode is only logged, so a cancel that still carries an intent counts as
     * picked.
     */
    fun isPickerBack(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        dataCallBack: DataCallBack<Boolean>
    ): Boolean {
        log(requestCode, resultCode, data)
        return if (requestCode != REQUEST_PICKER) {
            false
        } else {
            if (data == null) {
                dataCallBack.onSuccess(false)
                false
            } else {
                dataCallBack.onSuccess(true)
                true
            }
        }
    }

    /**
     * Opens the picker after the permission check and returns the picked uri as a string.
     */
    suspend fun pickOnePic(activity: Activity): String {
        // Suspends until the picker result arrives. The permission check runs against
        // GhSDK.instance.activity, while the picker itself is launched from the given activity.
        return suspendCancellableCoroutine { cont ->
            EmptyFragmentActivity.runAfterCheck(GhSDK.instance.activity, Runnable {
                EmptyFragmentActivity.invoke(
                    activity,
                    PickerLaunchFragment,
                    EmptyFragmentActivity.ActivityResult { fragmentActivity, requestCode, resultCode, data ->
                        isPickerBack(requestCode, resultCode, data, DataCallBack<Boolean> { back ->
                            if (back) {
                                // Resumes when a result intent arrived, and cancels otherwise. A
                                // result without a uri resumes with the text "null".
                                cont.resume(data?.data.toString())
                            } else {
                                // Cancelling makes the suspended caller get a
                                // CancellationException instead of a string.
                                cont.cancel()
                            }
                        })
                        // Finishes the host activity whatever the result, after the coroutine has
                        // been resumed or cancelled.
                        fragmentActivity.finish()
                    })
            }, R.string.gh_insufficient_permissions_to_pic)
        }
    }

    /**
     * Returns the saved location, or "" on error or timeout. onError never resumes the
     * continuation, so after a failed save the call only ends when the 1000 ms timeout fires.
     */
    suspend fun saveBitmap(bitmap: Bitmap, activity: Activity):String {
        var ans=""
        try {
            withTimeout(1000) {
                ans=suspendCancellableCoroutine { cont ->
                    ScreenShotHelper.saveBitmapWithPermission(bitmap, activity, object :
                        StateCallBack<String> {
                        override fun onError(message: ResponseMessage<String>?) {
                            log("save image error")
                        }

                        override fun onSuccess(data: String?) {
                            log("data", data)
                            cont.resume(data.orEmpty())
                        }
                    })
                }
            }
        }catch (e: Throwable){
            e.printStackTrace()
            log(e.message)
        }
        return ans
    }


    /**
     * Any string not starting with "http" (such as a local path or a content uri) is returned
     * unchanged, and both http and https addresses are downloaded. The 3000 ms limit covers the
     * download plus the save's own 1000 ms limit, and any failure yields "".
     */
    suspend fun getHttpImageToLocal(image:String,activity: Activity):String {
        if (!image.startsWith("http")) {
            return image
        }
        var ans=""
        try {
            withTimeout(3000) {
               // In Glide, Int.MIN_VALUE is Target.SIZE_ORIGINAL, so the bitmap keeps its source
               // dimensions. get() blocks until the load finishes.
               val bm=Glide.with(activity).asBitmap().load(image).submit(Int.MIN_VALUE,Int.MIN_VALUE).get()
                ans=saveBitmap(bm,activity)
            }
        }catch (e: Throwable){
            e.printStackTrace()
            log(e.message)
        }
        return ans
    }

    /**
     * A member extension, so it can only be called inside CommonUtils or with it in scope.
     */
    fun String.isNotEmptyAndDo(action: (String) -> Unit) {
        if (this.length > 0) {
            action(this)
        }
    }

    fun getTimeMillis(theTime: Long): Long {
        // Normalizes to milliseconds: 1_700_000_000 is below 10^12, so it becomes
        // 1_700_000_000_000, while a value already in milliseconds passes through unchanged.
        return if (theTime < minTimeMillis) theTime * 1000 else theTime
    }

    /**
     * Both sides are normalized first, so mixed units compare correctly: seconds 1_700_000_001
     * against milliseconds 1_700_000_000_000 gives true.
     */
    fun compareTimeT1BiggerThanT2(time1: Long, time2: Long): Boolean {
        return getTimeMillis(time1) > getTimeMillis(time2)
    }

    fun startActivity(activity: Activity,intent: Intent,logIntent:Boolean=true){
        if (logIntent){
            log("startActivity:"+intent.toUri(0))
        }
        // Any throwable, such as an ActivityNotFoundException when no activity matches, is logged
        // and swallowed.
        try {
            activity.startActivity(intent)
        }catch (t:Throwable){
            log(t.message)
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun showToast(context: Context?, strMsg: String?) {
        EchoUtils.showToast(strMsg)
    }

    @JvmStatic
    @JvmOverloads
    fun timeStamp2Date(seconds: String?, format: String? = null): String {
        // A null value, an empty value and the literal text "null" all produce "".
        if (seconds == null || seconds.isEmpty() || seconds == "null") {
            return ""
        }
        var fmt = format
        if (fmt == null || fmt.isEmpty()) {
            fmt = "yyyy/MM/dd HH:mm"
        }
        // Converts seconds to milliseconds by appending text: "1700000000" becomes 1700000000000.
        // Text that is not numeric returns "".
        val ts = runCatching { (seconds + "000").toLong() }.getOrElse { return "" }
        // Uses the default locale and time zone.
        return SimpleDateFormat(fmt).format(Date(ts))
    }

    /**
     * The inverse of timeStamp2Date. It returns whole seconds as text, and returns "" when the
     * format or date is invalid or null.
     */
    fun date2TimeStamp(date_str: String?, format: String?): String {
        try {
            val sdf = SimpleDateFormat(format)
            return (sdf.parse(date_str).time / 1000).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getShowString(vararg order: String?): String? {
        for (str in order) {
            if (!TextUtils.isEmpty(str)) {
                return str
            }
        }
        return null
    }


    @JvmStatic
    fun isNullList(list: List<*>?): Boolean {
        return list == null || list.size == 0
    }

    @JvmStatic
    fun debugSwitch(): Boolean {
        // Alternates only while nothing else touches count: from 0 it returns true, then false,
        // then true.
        return ++count % 2 == 1
    }

    @JvmStatic
    val testPic:String get() {
        return getTestPic(count++)
    }

    @JvmStatic
    val testName:String get() {
        return getTestName(++count)
    }

    fun getTestName(index: Int): String {
        // The index wraps modulo 9, so any non-negative index is valid.
        return arrayOf(
            "毕竟小说里一枚水滴就轻而易举的消",
            "a",
            "一汽丰田  汉兰达",
            "机构简称毕竟小说里一枚水滴就轻而易举的消机构简称",
            " 毕竟小说里一枚水滴就轻而易举的消构简称机构简称机构简称机构简称机构简称",
            "您的买车招标已提交成功，请等待经销商回复",
            "等毕竟小说里一枚水滴就轻而易举的消待",
            "现金折毕竟小说里一枚水滴就轻而易举的消扣7折",
            "降 ¥9999.00"
        )[index % 9]
    }

    fun getTestPic(index: Int): String {
        // The index wraps modulo 6, so any non-negative index is valid.
        return arrayOf(
            "https://cdn.pixabay.com/photo/2022/08/09/22/06/field-7375948_960_720.jpg",
            "https://cdn.pixabay.com/photo/2022/08/07/16/03/bee-7370876_960_720.jpg",
            "https://cdn.pixabay.com/photo/2022/01/23/16/06/dog-6961236_960_720.jpg",
            "https://cdn.pixabay.com/photo/2022/07/07/05/56/butterfly-7306558_960_720.jpg",
            "https://cdn.pixabay.com/photo/2021/12/14/09/22/animal-6870147_960_720.jpg",
            "https://cdn.pixabay.com/photo/2022/08/04/00/51/woman-7363571_960_720.jpg",
        )[index % 6]
    }

    fun cursorGetString(cursor: Cursor, columnName: String): String? {
        // getColumnIndex returns -1 for a missing column, and that case yields null instead of an
        // exception.
        val index = cursor.getColumnIndex(columnName)
        if (index > -1) {
            return cursor.getString(index)
        }
        return null
    }


    /**
     * 根据Uri返回文件绝对路径
     * 兼容了file:///开头的 和 content://开头的情况
     */
    @SuppressLint("Range", "Recycle")
    fun getRealFilePath(uri: Uri, context: Context): String? {
        val scheme = uri.scheme
        var data: String? = null
        // With no scheme, or with a file scheme, the uri path is the answer. Schemes other than
        // file and content return null.
        if (scheme == null) data = uri.path else if ("file" == scheme) {
            data = uri.path
        } else if ("content" == scheme) {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            var displayName = ""
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The DATA column is tried first; a non-empty value is returned at once.
                    data = cursorGetString(cursor, MediaStore.Images.ImageColumns.DATA)
                    if (!TextUtils.isEmpty(data)) {
                        return data
                    }
                    //如果没有取到数据MediaStore.Images.ImageColumns.DATA要的数据，再找一遍
                    displayName = cursorGetString(cursor, OpenableColumns.DISPLAY_NAME) ?: ""
                }
                cursor.close()
            }
            // Falls back to looking up the external image store by display name. When several rows
            // share the name, the first row wins.
            if (TextUtils.isEmpty(data) && !TextUtils.isEmpty(displayName)) {
                val cr = context.contentResolver
                val cursor1 = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns.DATA),
                    MediaStore.Images.ImageColumns.DISPLAY_NAME + " = ?",
                    arrayOf(displayName),
                    null
                )
                if (cursor1 != null) {
                    if (cursor1.moveToFirst()) {
                        data = cursorGetString(cursor1, MediaStore.Images.ImageColumns.DATA)
                    }
                    cursor1.close()
                }
            }
        }
        return data
    }

    /**
     * Returns a content uri for a local file path, looking it up in or adding it to the media store.
     */
    fun getContentFilePath(path: String, context: Context): Uri? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        // Content and http strings are already uris, so they are parsed as they stand.
        if (path.startsWith("content") || path.startsWith("http")) {
            return Uri.parse(path)
        }
        val imageFile = File(path)
        log("imageFile.exists()")
        val filePath = imageFile.absolutePath
        // Looks up an existing media store row by the absolute path.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf("_id"),
            "_data=? ",
            arrayOf(filePath),
            null
        )
        log(cursor)
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndex("_id")
            log("iindex:", index)
            if (index < 0) {
                return null
            }
            val id = cursor.getInt(index)
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id)
        }
        // A file that is not indexed but exists on disk is inserted as a new row. insert may
        // return null, and a missing file returns null.
        if (imageFile.exists()) {
            val values = ContentValues()
            values.put("_data", filePath)
            return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
        return null
    }

    fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
                // The size is taken from available() on a fresh stream. It is 0 when the file is
                // missing or reading fails.
                size = fis.available().toLong()
                fis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Log.e("获取文件大小", "文件不存在!")
        }
        return size
    }

    fun getBitmap(img: ByteArray?): Bitmap? {
        var bitmap: Bitmap? = null
        if (img == null) {
            return null
        }
        try {
            // decodeByteArray returns null for bytes it cannot decode, and exceptions are logged,
            // so callers must handle null.
            bitmap = BitmapFactory.decodeByteArray(img, 0, img.size)
        } catch (e: Throwable) {
            e.printStackTrace()
            EchoLog.log(e.message)
        }
        return bitmap
    }

    fun checkPackageInstalled(context: Context, pkgName: String?): Boolean {
        val name = pkgName ?: ""
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        var installed = false
        try {
            // getPackageInfo throws when the package is not installed. The catch turns that into
            // false, as it does for a null or empty name.
            if (context.packageManager.getPackageInfo(name, 0) != null) {
                installed = true
            }
        } catch (e: Throwable) {
        }
        return installed
    }

    fun getScreenHeight(resources: Resources): Int {
        return resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(resources: Resources): Int {
        return resources.displayMetrics.widthPixels
    }

    /**
     * Applies GhSDK.ghLocale to the resources' own configuration object. Before API 24 it updates
     * the resources in place and returns the same context. From API 24 it also sets the process
     * default LocaleList and returns a new configuration context, which callers must use.
     */
    fun makeLocaleContext(c: Context): Context {
        val resources = c.resources
        val config = resources.configuration
        val locale = GhSDK.ghLocale
        config.setLocale(locale)
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            resources.updateConfiguration(config, resources.displayMetrics)
            c
        } else {
            val list = LocaleList(locale)
            LocaleList.setDefault(list)
            config.setLocales(list)
            c.createConfigurationContext(config)
        }
    }

    @JvmStatic
    fun getMaxInputFilter(max: Int): InputFilter {
        return InputFilter { source, start, end, dest, dstart, dend ->
            log("getMaxInputFilter", source, dest.length, start, end, dest, dstart, dend)
            // what fits beside the text that stays; the rest is cut
            val room = max - (dest.length - (dend - dstart))
            // Returning null keeps the input as typed. For example, with max 10, dest length 8 and
            // 2 characters being replaced, room is 10 - 6 = 4, so a 5-character paste is cut to 4.
            // A negative room clamps to an empty insert.
            if (room >= end - start) null else source.subSequence(start, start + maxOf(room, 0))
        }
    }

    @JvmStatic
    fun log(vararg o: Any?) {
        EchoLog.log(*o)
    }

    @JvmStatic
    fun logECode(show:Boolean, vararg o: Any?) {
        // The show flag is inverted before it reaches EchoLog, with the fixed tag "WGSDK".
        EchoLog.logWitheECode(!show,"WGSDK", *o)
    }


    @JvmStatic
    fun logStackTrace(vararg o: Any?) {
        EchoLog.logStackTrace(*o)
    }

    @JvmStatic
    fun logIf(show: Boolean, vararg o: Any?) {
        EchoLog.logIf(show, *o)
    }

    @JvmStatic
    fun isPassword(password: String?, min: Int, max: Int): Boolean {
        if (password == null) return false
        // Allows only letters and digits, from min to max characters. The lookahead rejects values
        // made only of letters or only of digits: "abc12345" passes, while "abcdefgh" and
        // "12345678" fail.
        return Pattern.matches("^(?!([a-zA-Z]+|\\d+)$)[a-zA-Z\\d]{" + min + "," + max + "}$", password)
    }

    @JvmStatic
    fun isPassword8(password: String?): Boolean {
        if (password == null) return false
        // Length 8 to 20.
        return isPassword(password, 8, 20)
    }

    @JvmStatic
    fun isGuestPassword(password: String?): Boolean {
        if (password == null) return false
        // Length 10 to 20.
        return isPassword(password, 10, 20)
    }

    @JvmStatic
    fun isAccount6_20NoAllNumber(account: String?): Boolean {
        if (account == null) return false
        // Adds a rule against all-digit accounts: "user01" passes, "123456" fails.
        return isAccount6_20(account) && !Pattern.matches("^\\d*$", account)
    }

    @JvmStatic
    fun isAccount6_20(account: String?): Boolean {
        if (account == null) return false
        return Pattern.matches("^[a-zA-Z\\d]{6,20}$", account)
    }

    @JvmStatic
    fun isPhone(phone: String?): Boolean {
        if (phone == null) return false
        // Only digits, at least six of them, so "+" signs, spaces and dashes are rejected.
        return Pattern.matches("^\\d{6,}$", phone)
    }


    @JvmStatic
    fun isEmail(email: String?): Boolean {
        if (email == null) return false
        return Pattern.matches("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$", email)
    }


    @JvmStatic
    fun showEmailErrorTip(email: String?): Boolean {
        if (email == null) return false
        // True only for non-empty text that is not a valid email, so an empty field shows no tip.
        return email.isNotEmpty() && !isEmail(email)
    }
}
