/*
 * Holds a global debug flag and finds a local IPv4 address by walking the device's network
 * interfaces.
 */
package app.notice;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IpAddresses {
    /** The CDN "log" switch. */
    public static boolean debug = false;

    /**
     * The first IPv4 address of an interface that is up and not loopback, or "" when there is
     * none or the interfaces can't be read.
     */
    public static String getIpAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
