/*
 * Receives Firebase Cloud Messaging messages and hands each one to the base class handler, adding
 * nothing.
 */
package hk.com.selvalia.lan.plugin;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
