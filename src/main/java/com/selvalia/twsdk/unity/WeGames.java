/*
 * Bridges Unity calls into the Android SDK singleton: each public static method takes strings,
 * arrays or Unity callback objects, converts them into SDK types, and forwards them to GhSDK. The
 * conversions are JSON parsed by Gson into beans, byte arrays decoded into Bitmaps, and position
 * names mapped to integers. Results come back through wrapped SDK callbacks, so Unity receives
 * plain strings: data objects and errors are serialized to JSON, and several paths turn null
 * strings into empty ones. Two static weak references keep objects that the SDK passes to
 * registered listeners. Later Unity calls such as showError, getGiftCode and
 * CallGameBindSyncResult act on those objects, but only after the matching listener has fired and
 * while the object is still reachable. No packageType parameter is read anywhere in the class.
 */
package com.selvalia.twsdk.unity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Keep;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.floatbutton.giftexchange.GiftResult;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.pay.IPayChannel;
import com.selvalia.twsdk.pay.PurchaseData;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.Share;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 暴露给 unity 的类
 */
@Keep
public class WeGames {
    public static final String LINE = "\n";
    /**
     * Indent for each member line that printClass writes, so the dump reads like an indented class
     * body.
     */
    public static final String SPACE = "    ";

    /**
     * Filled only by the gift-click listener set in setGiftClickListener and read by showError,
     * showSucceed and getGiftCode. Because the reference is weak, those methods fall back to doing
     * nothing or returning an empty string once the GiftResult is no longer reachable elsewhere.
     */
    public static WeakReference<GiftResult> weakReferenceGift;
    /**
     * Filled only by the guest-bind callback set in setOnGuestBindGhCallBacK and read by
     * CallGameBindSyncResult. Each new bind event replaces the previous reference, so only the
     * latest sync result can be answered.
     */
    public static WeakReference<GhSDK.GameSyncResult> weakReference2;

    /**
     * 将本类的字段、构造方法与方法签名打印到日志
     */
    public static void printClass() {
        // Builds a Java-like source outline of this class through reflection: the package line,
        // then one line per declared field, then a stub per constructor and per method. The whole
        // outline goes to the log in a single call at the end.
        StringBuilder builder = new StringBuilder();
        builder.append("package " + (WeGames.class.getPackage().getName() + ";")).append("\n");
        builder.append("\n");
        builder.append("public class " + WeGames.class.getSimpleName() + "{" + "\n");

        Field[] declaredFields = WeGames.class.getDeclaredFields();
        for (Field field : declaredFields) {
            // Each field line is its modifiers, its simple type name and its name. For example,
            // the SPACE field gives "public static final String SPACE;".
            String fieldDescribe = Modifier.toString(field.getModifiers()) + " " + field.getType().getSimpleName() + " " + field.getName() + ";";
            builder.append(SPACE + fieldDescribe).append("\n");
        }
        builder.append(("\n"));
        Constructor<?>[] constants = WeGames.class.getDeclaredConstructors();
        for (Constructor<?> constant : constants) {
            // The constructor stub uses the class's simple name in place of a return type.
            // printParam then closes the parameter list and writes an empty body.
            String constantDescribe = Modifier.toString(constant.getModifiers()) + " " + WeGames.class.getSimpleName() + " (";
            builder.append(SPACE + constantDescribe);
            printParam(builder, constant.getParameterTypes());
        }

        Method[] declaredMethods = WeGames.class.getDeclaredMethods();
        for (Method method : declaredMethods) {
            // Method stubs use only the simple return type name, so generic type arguments do not
            // appear in the outline.
            String methodDescribe = Modifier.toString(method.getModifiers()) + " " + method.getReturnType().getSimpleName() + " " + method.getName() + "(";
            builder.append(SPACE + methodDescribe);
            printParam(builder, method.getParameterTypes());
        }

        builder.append("}");
        CommonUtils.log(builder);
    }

    /**
     * Appends the parameter list after an opening parenthesis that the caller has already written.
     * Every parameter is named "args", because only types are available here. For types (int,
     * String), the output is "int args, String args) {", then an indented "}" and a blank line.
     * With no parameters, only ") {" and the body are written.
     */
    private static void printParam(StringBuilder builder, Class<?>[] parameters) {
        for (int i = 0; i < parameters.length; i++) {
            String param = parameters[i].getSimpleName();
            if (i == 0)
                builder.append(param + " args");
            else
                builder.append(", " + param + " args");
        }
        builder.append(") {\n");
        builder.append(SPACE + "}\n");
        builder.append("\n");
    }

    @Deprecated
    public static void useDebug(boolean isDebug) {
        // Only logs the call with its flag. The flag changes nothing.
        CommonUtils.logStackTrace("useDebug 无效，已不再使用",isDebug);
    }


    /**
     * Parses the JSON into a GhBean with Gson. The SDK is initialised only when a Unity activity
     * is available; otherwise the parsed bean is discarded and the failure is only logged. This is
     * the only method here that calls GhSDK.init.
     */
    public static void init(String GhBeanJSON) {
        CommonUtils.logStackTrace(GhBeanJSON);
        GhBean gameInit = new Gson().fromJson(GhBeanJSON, GhBean.class);
        if (UnityCaller.getUnityActivity() != null){
            GhSDK.init(UnityCaller.getUnityActivity(), gameInit);
        }
        else
        EchoLog.INSTANCE.log("UnityCaller.getUnityActivity()==null");
    }

    /**
     * packageType is ignored; both overloads behave the same.
     */
    public static void init(int packageType, String GhBeanJSON) {
        init(GhBeanJSON);
    }

    public static boolean isNotificationEnabled() {
        return GhSDK.getInstance().isNotificationEnabled();
    }

    public static void sendNotification(String title, String content, long time, int id, byte[] buffer) {
        // The image bytes are turned into a Bitmap by the utility before being passed on. The
        // notification id given here is the one cancelNotification expects later.
        Bitmap bitmap = CommonUtils.INSTANCE.getBitmap(buffer);
        GhSDK.getInstance().sendNotification(title, content, time, id, -1, bitmap);
    }

    public static void cancelNotification(int id) {
        GhSDK.getInstance().cancelNotification(id);
    }

    /**
     * 显示错误提示内容
     *
     * @param message 错误内容
     */
    public static void showError(String message) {
        // Does nothing beyond logging until the gift-click listener has fired and stored a
        // GiftResult that is still reachable.
        CommonUtils.logStackTrace("showError", message);
        if (weakReferenceGift != null && weakReferenceGift.get() != null)
            weakReferenceGift.get().showError(message);
    }

    public static void showError(int packageType, String message) {
        showError(message);
    }

    /**
     * 显示成功提示内容
     *
     * @param message 成功内容
     */
    public static void showSucceed(String message) {
        CommonUtils.logStackTrace("showSucceed", message);
        if (weakReferenceGift != null && weakReferenceGift.get() != null)
            weakReferenceGift.get().showSucceed(message);
    }

    public static void showSucceed(int packageType, String message) {
        showSucceed(message);
    }

    /**
     * Wraps the Unity callback in an SDK gift-click listener. On each click, the SDK's GiftResult
     * is stored in weakReferenceGift before Unity is notified with an empty string. Unity is
     * expected to react by calling getGiftCode and then showError or showSucceed, which all read
     * that stored object.
     */
    public static void setGiftClickListener(UnityDataCallBack unityCallBack) {
        CommonUtils.logStackTrace("setGiftClickListener", unityCallBack);
        GhSDK.getInstance().setGiftClickListener(giftResult -> {
            weakReferenceGift = new WeakReference<>(giftResult);
            unityCallBack.onSuccess("");
        });
    }

    /**
     * On a guest bind, the SDK's GameSyncResult is stored before Unity receives gid and uid; the
     * token is not forwarded. Unity later reports the outcome through CallGameBindSyncResult,
     * which answers this stored object.
     */
    public static void setOnGuestBindGhCallBacK(UnityBindCallBack unityBindCallBack) {
        CommonUtils.logStackTrace("setGuestBindCallBacK", unityBindCallBack);
        GhSDK.getInstance().setOnGuestBindGhCallBacK((gid, uid, token, gameSyncResult) -> {
            weakReference2 = new WeakReference<>(gameSyncResult);
            unityBindCallBack.onSuccess(gid, uid);
        });
    }

    /**
     * 判断包是否安装
     *
     * @param packageType 未使用
     * @param packageName 包名
     */

    public static boolean checkPackageInstalled(int packageType, String packageName) {
        CommonUtils.logStackTrace("checkPackageInstalled", packageName);
        // packageType is not used; only the package name reaches the SDK.
        return GhSDK.getInstance().checkPackageInstalled(packageName);
    }

    public static void getPriceCurrencyCode(String sku,UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace(sku);
        GhSDK.getInstance().getPriceCurrencyCode(sku, new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                CommonUtils.log("getPriceCurrencyCode onSuccess",data);
                // A null currency code from the SDK reaches Unity as an empty string. Errors are
                // sent as the ResponseMessage serialized to JSON.
                unityStateCallBack.onSuccess(getNullString(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("getPriceCurrencyCode onError",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    /**
     * 获取 商品信息
     * @param productIds 商品id数组
     * @param currencyCode 币种 代码
     */
    public static void getProductInfo(String[] productIds, String currencyCode, UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace(productIds,currencyCode);
        // With a null array the method returns without calling the SDK, so neither onSuccess nor
        // onError ever reaches Unity.
        if (productIds == null)
            return;
        // Arrays.asList wraps the array as a fixed-size list view rather than copying it into a
        // new list.
        GhSDK.getInstance().getProductInfo(Arrays.asList(productIds),currencyCode, new StateCallBack<List<IPayChannel.ProductInfo>>() {
            @Override
            public void onSuccess(List<IPayChannel.ProductInfo> data) {
                CommonUtils.log("getProductInfo onSuccess",new Gson().toJson(data));
                // The product list is serialized to a JSON array string for Unity. It is
                // serialized a second time for the log line above it.
                unityStateCallBack.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("getProductInfo onError",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }


    public static void launchGiftExchange() {
        CommonUtils.logStackTrace("launchGiftExchange");
        // Needs the current Unity activity; when there is none, the call is only logged and
        // nothing opens.
        if (UnityCaller.getUnityActivity() != null)
            GhSDK.getInstance().launchGiftExchange(UnityCaller.getUnityActivity());
        else
            EchoLog.INSTANCE.log("UnityCaller.getUnityActivity() == null");
    }

    public static void launchRecommendedActivity() {
        CommonUtils.logStackTrace("launchRecommendedActivity");
        if (UnityCaller.getUnityActivity() != null)
            GhSDK.getInstance().launchRecommendedActivity(UnityCaller.getUnityActivity());
        else
            EchoLog.INSTANCE.log("UnityCaller.getUnityActivity() == null");
    }

    public static void launchCsBeforeLogin() {
        GhSDK.getInstance().launchCsBeforeLogin();
    }

    public static void launchWebView(String url, boolean interceptScheme) {
        GhSDK.getInstance().launchWebView(url, interceptScheme);
    }

    /**
     * packageType is ignored. Delegates to the single-argument overload, which declares the same
     * MalformedURLException for Unity to handle.
     */
    public static void launchQuestionnaire(int packageType, String url) throws MalformedURLException {
        launchQuestionnaire(url);
    }

    public static void launchQuestionnaire(String url) throws MalformedURLException {
        CommonUtils.logStackTrace("launchQuestionnaire", url);
        GhSDK.getInstance().launchQuestionnaire(url);
    }

    public static void lineShareText(int packageType, String message) {
        CommonUtils.logStackTrace("lineShareText", message);
        GhSDK.getInstance().lineShareText(message);
    }

    public static void lineShareImage(int packageType, byte[] buffer) {
        // Logs the byte count rather than the bytes themselves, or "null" when no buffer is given.
        CommonUtils.logStackTrace("lineShareImage", buffer == null ? "null": buffer.length);
        // A null buffer makes buffer.length throw inside the try. That error, like any failure
        // while decoding or sharing, is only logged and printed, never passed back to Unity.
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            GhSDK.getInstance().lineShareImage(bitmap);
        } catch (Throwable t) {
            CommonUtils.log("error:" + t.getMessage());
            t.printStackTrace();
        }
    }
    public static void lineShareImage(int packageType, String filePath) {
        CommonUtils.logStackTrace("lineShareImage", filePath);
        GhSDK.getInstance().lineShareImage(filePath);
    }

    public static void fbShareLink(String message, UnityShareCallBack unityShareCallBack) {
        CommonUtils.logStackTrace("fbShareLink", message,unityShareCallBack);
        // Adapts the SDK share callback to the Unity one. Errors are reduced to their message
        // text, which is null when the Throwable has no message.
        GhSDK.getInstance().fbShareLink(message, new Share.ShareCallBack() {
            @Override
            public void onSuccess(String msg) {
                unityShareCallBack.onSuccess(msg);
            }

            @Override
            public void onCancel() {
                unityShareCallBack.onCancel();
            }

            @Override
            public void onError(Throwable error) {
                unityShareCallBack.onError(error.getMessage());
            }
        });
    }

    public static void fbShareGh(UnityShareCallBack unityShareCallBack) {
        CommonUtils.logStackTrace("fbShareGh", unityShareCallBack);
        GhSDK.getInstance().fbShareGh(new Share.ShareCallBack() {
            @Override
            public void onSuccess(String message) {
                unityShareCallBack.onSuccess(message);
            }

            @Override
            public void onCancel() {
                unityShareCallBack.onCancel();
            }

            @Override
            public void onError(Throwable error) {
                unityShareCallBack.onError(error.getMessage());
            }
        });
    }

    public static void fbShareMedia(String[] urls, String[] types, UnityShareCallBack callback) {
        CommonUtils.logStackTrace("fbShareMedia", urls, types, callback);
        // Null arrays become empty ones, so the SDK always receives lists, possibly empty, and
        // never null.
        String[] urlArray = urls == null ? new String[0] : urls;
        String[] typeArray = types == null ? new String[0] : types;
        GhSDK.getInstance().fbShareMedia(Arrays.asList(urlArray), Arrays.asList(typeArray), new Share.ShareCallBack() {
            @Override
            public void onSuccess(String message) {
                callback.onSuccess(message);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error.getMessage());
            }
        });
    }

    /**
     * FacebookSDK 分享接口，图片以二进制传入（最多 9 张）
     *
     * @param callback 分享结果回调
     */
    public static void fbShareMedia(String[]urls, String[] types, byte[] buffer0,byte[] buffer1,byte[] buffer2,byte[] buffer3,byte[] buffer4,byte[] buffer5,byte[] buffer6,byte[] buffer7,byte[] buffer8 ,UnityShareCallBack callback) {
        // Replacing null arrays keeps Arrays.asList below from throwing, so the SDK receives empty
        // lists instead.
        if (urls ==null)
            urls =new String[0];
        if (types ==null)
            types =new String[0];
        // The nine fixed buffer parameters are gathered into a list so one loop can decode them.
        // Because the list always has nine entries, bytes.size() in the log is always 9, whatever
        // number of images was sent.
        List<byte[]> bytes =new ArrayList<>();
        bytes.add(buffer0);
        bytes.add(buffer1);
        bytes.add(buffer2);
        bytes.add(buffer3);
        bytes.add(buffer4);
        bytes.add(buffer5);
        bytes.add(buffer6);
        bytes.add(buffer7);
        bytes.add(buffer8);
        CommonUtils.logStackTrace("fbShareMedia", urls,types,bytes.size(),callback);
        List<Bitmap> listBitmap = new ArrayList<>();
        // Null slots are skipped, and slots that throw while decoding are logged and skipped. The
        // bitmaps keep slot order with the gaps closed up. For example, images in buffer0 and
        // buffer3 only become a two-element list: the buffer0 image first, then the buffer3 image.
        for (int i = 0; i < bytes.size(); i++) {
            byte[] buffer = bytes.get(i);
            if (buffer ==null)
                continue;
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                listBitmap.add(bitmap);
            }catch (Throwable t){
                CommonUtils.log("error:"+t.getMessage());
                t.printStackTrace();
            }
        }
        // This overload hands bitmaps to fbShare, while the URL-only overload calls fbShareMedia.
        GhSDK.getInstance().fbShare(Arrays.asList(urls), Arrays.asList(types), listBitmap, new Share.ShareCallBack() {
            @Override
            public void onSuccess(String message) {
                callback.onSuccess(message);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error.getMessage());
            }
        });
    }
    /**
     * 展示虚拟按钮
     */
    public static void showFloatButton(int packageType, String position) {
        // packageType is ignored.
        showFloatButton( position);
    }
    public static void showFloatButton(String position) {
        CommonUtils.logStackTrace(position);
        // Maps each of the eight named positions to a fixed integer for the SDK. Any other name
        // falls back to the no-argument overload and its default placement. position must not be
        // null, because a switch on a null String throws NullPointerException.
        switch (position) {
            case "LEFT_TOP":
                GhSDK.getInstance().showFloatButton(5);
                break;
            case "LEFT_CENTER":
                GhSDK.getInstance().showFloatButton(17);
                break;
            case "LEFT_BOTTOM":
                GhSDK.getInstance().showFloatButton(9);
                break;
            case "CENTER_TOP":
                GhSDK.getInstance().showFloatButton(36);
                break;
            case "CENTER_BOTTOM":
                GhSDK.getInstance().showFloatButton(40);
                break;
            case "RIGHT_TOP":
                GhSDK.getInstance().showFloatButton(6);
                break;
            case "RIGHT_CENTER":
                GhSDK.getInstance().showFloatButton(18);
                break;
            case "RIGHT_BOTTOM":
                GhSDK.getInstance().showFloatButton(10);
                break;
            default:
                GhSDK.getInstance().showFloatButton();
                break;
        }
    }

    @Deprecated
    public static void setOnChangeLoginListener(UnityDataCallBack unityDataCallBack) {
        // Only logs the call; the callback is never registered with the SDK, so it never fires.
        CommonUtils.logStackTrace("setOnChangeLoginListener 弃用", unityDataCallBack);
    }

    public static void setOnLoginLoseCallBacK(UnityDataCallBack unityDataCallBack) {
        CommonUtils.logStackTrace("setOnLoginLoseCallBacK", unityDataCallBack);
        // The login-lost payload is logged, then given to Unity with null turned into an empty
        // string.
        GhSDK.getInstance().setOnLoginLoseCallBacK(data -> {
            CommonUtils.log("setOnLoginLoseCallBacK onSuccess",data);
            unityDataCallBack.onSuccess(getNullString(data));
        });
    }

    /***
     * 隐藏虚拟按钮
     */
    public static void hideFloatButton() {
        CommonUtils.logStackTrace("hideFloatButton");
        GhSDK.getInstance().hideFloatButton();
    }

    /**
     * 展示悬浮按钮列表
     */
    public static void justShowFloatButtonList() {
        CommonUtils.logStackTrace("justShowFloatButtonList");
        GhSDK.getInstance().showFloatList();
    }

    /**
     * 系统分享：标题、内容、链接与图片（图片以二进制传入，最多 9 张）
     */
    public static void justSendShare(String title, String message, String[] urls,byte[] buffer0,byte[] buffer1,byte[] buffer2,byte[] buffer3,byte[] buffer4,byte[] buffer5,byte[] buffer6,byte[] buffer7,byte[] buffer8) {

        // Only urls is null-checked; title and message go to the SDK as given.
        if (urls ==null)
            urls =new String[0];
        List<byte[]> bytes =new ArrayList<>();
        bytes.add(buffer0);
        bytes.add(buffer1);
        bytes.add(buffer2);
        bytes.add(buffer3);
        bytes.add(buffer4);
        bytes.add(buffer5);
        bytes.add(buffer6);
        bytes.add(buffer7);
        bytes.add(buffer8);
        CommonUtils.logStackTrace("justSendShare",title,message,urls,bytes.size());
        List<Bitmap> listBitmap = new ArrayList<>();
        // Same nine-slot decode as the bitmap fbShareMedia overload: null or undecodable buffers
        // are dropped, and the order of the remaining images is kept.
        for (int i = 0; i < bytes.size(); i++) {
            byte[] buffer = bytes.get(i);
            if (buffer ==null)
                continue;
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                listBitmap.add(bitmap);
            }catch (Throwable t){
                CommonUtils.log("error:"+t.getMessage());
                t.printStackTrace();
            }
        }
        // No callback is involved, so Unity learns nothing about the result of the share.
        GhSDK.getInstance().justSendShare(title, message,Arrays.asList(urls), listBitmap);
    }

    /**
     * 登录，回调登录信息
     */
    public static void login(final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("login");
        GhSDK.getInstance().login(new StateCallBack<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                CommonUtils.log("login",data);
                // The LoginData object goes to Unity as a JSON string, and errors as the
                // serialized ResponseMessage. changeLogin below converts its results the same way.
                unityStateCallBack.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("login",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    public static void changeLogin(final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("changeLogin");
        GhSDK.getInstance().changeLogin(new StateCallBack<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                CommonUtils.log("changeLogin",data);
                unityStateCallBack.onSuccess(new Gson().toJson(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("changeLogin",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }


    public static String getLoginData() {
        CommonUtils.logStackTrace("getLoginData");
        // Returns an empty string when no one is logged in; otherwise the login data as JSON. The
        // SDK getter is called again for the serialization.
        if (GhSDK.getInstance().getLoginData() == null){
            return "";
        }
        return new Gson().toJson(GhSDK.getInstance().getLoginData());
    }

    /**
     * Facebook 事件统计
     */
    public static void facebookLog(LogData logData) {
        GhSDK.Companion.facebookLogEvent(logData);
    }

    /**
     * serverCode, roleName, roleId and createTime are passed through unchanged. A null success
     * payload becomes an empty string for Unity.
     */
    public static void setRole(String serverCode, String roleName, String roleId, String createTime, final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("setRole", serverCode, roleName, roleId, createTime, unityStateCallBack);
        GhSDK.getInstance().setRole(serverCode, roleName, roleId, createTime, new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                CommonUtils.log("setRole onSuccess",data);
                unityStateCallBack.onSuccess(getNullString(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("setRole onError",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    public static void modifyRoleName(String serverCode, String roleName, String roleId, String createTime, final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("modifyRoleName",serverCode, roleName, roleId, createTime,unityStateCallBack);
        // Takes the same arguments and converts results the same way as setRole, but calls the
        // SDK's modifyRoleName.
        GhSDK.getInstance().modifyRoleName(serverCode, roleName, roleId, createTime, new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                CommonUtils.log("setRole onSuccess",data);
                unityStateCallBack.onSuccess(getNullString(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("setRole onError",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    /**
     * Turns null into an empty string, so Unity callbacks fed through it always receive a non-null
     * string.
     */
    private static String getNullString(String data){
        if (data==null)
            return "";
        return data;
    }

    /**
     * 删除 角色
     * @param roleId
     * @param serverCode
     * @param unityStateCallBack
     */
    public static void deleteRole(String roleId, String serverCode, final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("deleteRole", roleId, serverCode, unityStateCallBack);
        // Note the argument order: roleId comes first and serverCode second, unlike setRole.
        GhSDK.getInstance().deleteRole(roleId, serverCode, new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                CommonUtils.log("deleteRole onSuccess",data);
                unityStateCallBack.onSuccess(getNullString(data));
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                CommonUtils.log("deleteRole onError",error);
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    /**
     * 拉起 第三方App
     */
    public static void openThirdPartyApp(int packageType, String scheme) {
        CommonUtils.logStackTrace("openThirdPartyApp",scheme);
        // The scheme goes to the SDK's launchOtherApp unchanged; packageType is ignored.
        GhSDK.getInstance().launchOtherApp(scheme);
    }

    /**
     * 退出登录
     */
    public static void logOut() {
        CommonUtils.logStackTrace("{\"gameCode\":\"<GAME_CODE>\",\"gameSecret\":\"<GAME_SECRET>\" } \n");
        // Only the SDK logout is triggered. Neither weak reference is cleared here, so a stored
        // GiftResult or GameSyncResult can outlive the session.
        GhSDK.getInstance().loginOut();
    }

    /**
     * 删除 当前GueId帐号
     */
    public static void delAccountWithGame(final UnityStateCallBack unityStateCallBack) {
        CommonUtils.logStackTrace("delAccountWithGame",unityStateCallBack);
        GhSDK.getInstance().delAccountWithGame(new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Unlike the role methods, the success payload is forwarded without mapping null
                // to an empty string.
                unityStateCallBack.onSuccess(data);
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                unityStateCallBack.onError(new Gson().toJson(error));
            }
        });
    }

    public static void pay(String payBean, UnityPayCallBack unityPayCallBack) {
        CommonUtils.logStackTrace(payBean);
        // The pay request arrives as JSON and is parsed into a PayBean before it reaches the SDK.
        IPayChannel.PayBean payBean1 = new Gson().fromJson(payBean, IPayChannel.PayBean.class);
        // Each of the seven SDK payment events is forwarded to the Unity callback method of the
        // same name. PurchaseData and ResponseMessage objects are serialized to JSON, and payEnd
        // is forwarded with no data.
        GhSDK.getInstance().pay(payBean1, new IPayChannel.CallBack() {
            @Override
            public void onPaySuccess(PurchaseData data) {
                unityPayCallBack.onPaySuccess(new Gson().toJson(data));
            }

            @Override
            public void onPayFail(ResponseMessage data) {
                unityPayCallBack.onPayFail(new Gson().toJson(data));
            }

            @Override
            public void payEnd() {
                unityPayCallBack.payEnd();
            }

            @Override
            public void onNotificationServerSuccess(PurchaseData data) {
                unityPayCallBack.onNotificationServerSuccess(new Gson().toJson(data));
            }

            @Override
            public void onNotificationServerFail(PurchaseData data) {
                unityPayCallBack.onNotificationServerFail(new Gson().toJson(data));
            }

            @Override
            public void onConsumeSuccess(PurchaseData data) {
                unityPayCallBack.onConsumeSuccess(new Gson().toJson(data));
            }

            @Override
            public void onConsumeFail(PurchaseData data) {
                unityPayCallBack.onConsumeFail(new Gson().toJson(data));
            }

        });
    }

    /**
     * 获取当前礼品兑换的礼品码
     */
    public static String getGiftCode() {
        CommonUtils.logStackTrace("getGiftCode");
        // Returns an empty string until a gift click has stored a GiftResult that is still
        // reachable.
        if (weakReferenceGift != null && weakReferenceGift.get() != null)
            return weakReferenceGift.get().getGiftCode();
        else
            return "";
    }

    /**
     * Adjust 事件统计
     */
    public static void adjustLog(LogData logData) {
        CommonUtils.logStackTrace("adjustLog",logData,new Gson().toJson(logData));
        // Passes the whole LogData object, while firebaseLog below sends only two of its fields.
        GhSDK.adjustLog(logData);
    }


    /**
     * Firebase 事件统计
     */
    public static void firebaseLog(LogData logData) {
        CommonUtils.logStackTrace("firebaseLog",logData,new Gson().toJson(logData));
        // Only the event token and partner parameters reach Firebase; any other LogData fields are
        // not sent.
        GhSDK.firebaseLog(logData.eventToken, logData.partnerParameters);
    }

    /**
     * 获取当前登录人员的角色信息
     */
    public static String getRoleId() {
        CommonUtils.logStackTrace("getRoleId");
        // Each role getter reads the role bean from the SDK's current GhBean. It returns an empty
        // string when no role bean has been set, for example before setRole.
        GhBean.RoleBean role = GhSDK.getInstance().getGhBean().getRoleBean();
        return role == null ? "" : role.getCurrentRoleId();
    }

    /**
     * 获取当前登录人员的角色信息
     */
    public static String getRoleName() {
        CommonUtils.logStackTrace("getRoleName");
        GhBean.RoleBean role = GhSDK.getInstance().getGhBean().getRoleBean();
        return role == null ? "" : role.getCurrentRoleName();
    }

    /**
     * 获取当前登录人员的角色信息
     */
    public static String getServerCode() {
        CommonUtils.logStackTrace("getServerCode");
        GhBean.RoleBean role = GhSDK.getInstance().getGhBean().getRoleBean();
        return role == null ? "" : role.getCurrentServerCode();
    }


    public static void testBind() {
        CommonUtils.logStackTrace("testBind");
        // Fires whatever guest-bind callback the SDK has registered, using fixed literal IDs and a
        // GameSyncResult that only logs. If the Unity bind listener is registered, this also
        // replaces weakReference2 with that logging object.
        GhSDK.getInstance().getGuestBindCallBacK().GameHourGuestBindOver("GID", "Uid", "token", new GhSDK.GameSyncResult() {
            @Override
            public void theGameSyncResult(boolean isSucceed) {
                CommonUtils.log("theGameSyncResult",isSucceed);
            }
        });
    }

    public static void testGiftClick() {
        CommonUtils.logStackTrace("testGiftClick");
        // Fires the SDK's registered gift-click listener with a fixed code and a state callback
        // that only logs. Through setGiftClickListener, this replaces weakReferenceGift. Its root
        // view is the decor view of the SDK's current activity window.
        GhSDK.getInstance().getGiftClickListener().onSendClick(new GiftResult("XXX", new GiftResult.StateCallback() {
            @Override
            public void onSucceed() {
             CommonUtils.log("succeed");
            }

            @Override
            public void onError() {
                CommonUtils.log("fail");
            }

            @Override
            public View getRootView() {
                CommonUtils.log("getTraceView");
                return GhSDK.getInstance().getActivity().getWindow().getDecorView();
            }
        }));
    }

    /**
     * 执行游戏绑定是否成功 回调
     */
    public static void CallGameBindSyncResult(boolean openResult) {
        CommonUtils.logStackTrace("CallGameBindSyncResult",openResult);
        // Does nothing when no bind callback has fired yet or the stored GameSyncResult is no
        // longer reachable. Otherwise, Unity's result is passed to the object captured by the most
        // recent bind event.
        if (weakReference2 == null)
            return;
        GhSDK.GameSyncResult thiz = weakReference2.get();
        if (thiz ==null)
            return;
        thiz.theGameSyncResult(openResult);
    }

}
