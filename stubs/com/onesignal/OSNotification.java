package com.onesignal;

/**
 * Stand-in for a push notification of the push service: its title and body.
 */
public class OSNotification {
    public final String title;
    public final String body;

    public OSNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
