/*
 * Stand-in for Firebase Cloud Messaging's client. There is no push host to subscribe with, so a
 * topic subscription does nothing.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
