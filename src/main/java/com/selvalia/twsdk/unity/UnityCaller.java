/*
 * Thin wrappers over the Unity player: one returns the activity Unity runs in, the other sends a
 * string to a method on a named Unity object. Both log exceptions instead of throwing them.
 */
package com.selvalia.twsdk.unity;

import android.app.Activity;

import com.selvalia.twsdk.util.CommonUtils;
import com.unity3d.player.UnityPlayer;

public class UnityCaller {

    public static Activity getUnityActivity() {
        try {
            return UnityPlayer.currentActivity;
        } catch (Exception e) {
            CommonUtils.log("get unity activity failed: " + e.toString());
            // Callers get null when the lookup throws, so they must check before use.
            return null;
        }
    }

    public static void sendMessage(String target, String methodName, String params) {
        try {
            UnityPlayer.UnitySendMessage(target, methodName, params);
        } catch (Exception e) {
            CommonUtils.log("send message to unity failed: " + e.toString());
        }
    }
}
