/*
 * Reads the device's Wi-Fi MAC address. It walks the network interfaces for the one named wlan0
 * and prints that interface's hardware address as colon-separated hex.
 */
package com.selvalia.twsdk.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class DivceUtils {

    /**
     * MAC address of the Wi-Fi interface as "aa:bb:cc:dd:ee:ff"; "" when it cannot be read.
     */
    public static String getMacAddressString(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces with any other name are skipped. If there is no wlan0 the loop ends
                // and "" is returned.
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // b & 0xff turns each byte into a value from 0 to 255, and %02x pads it to two
                    // digits, so 0x0a prints as 0a.
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (Throwable e) {
            CommonUtils.log(e.getMessage());
        }
        return "";
    }
}
